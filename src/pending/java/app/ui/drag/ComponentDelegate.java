/*
 * Acts as a callback object for many unrelated interfaces at once: each constructor fixes a
 * numeric kind and a target object, and each interface method casts target to the type it needs
 * and works on it. Calling a method whose cast does not match the constructed target throws
 * ClassCastException, so callers must pair the right kind and target with the interface they use.
 * Several groups recur: logger methods write to Logger2.forest and then pass the call down a chain
 * of target loggers; a vector of bring-into-view requests is resumed or cancelled in bulk;
 * RecyclerView and menu callbacks forward to a layout manager, presenter, toolbar or popup.
 */
package app.ui.drag;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderBase;

import actions.DeferredAction;

import adapters.Converters;

import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.ViewBoundsCheck;

import app.core2.DeviceOwnerLogMessage;
import app.core2.LogMessage;
import app.logging.Logger;
import app.logging.LoggerFacade;
import app.optional.OptionalValue;
import app.schedules.ViewModelInitializer;
import app.util2.EventBus;

import appbar.ActionBarHost;

import app.capture.screen.CaptureStatus;

import collection.ObjectVector;

import com.calsato.ourpactjr.MainActivity;
import com.calsato.ourpactjr.ui.schedules.NewSchedulesFragment;

import compat.ContentInfoHolder;

import core.Event;

import extras.Extras;

import http.ApiEmptyResponse;

import inputmethod.ContentInfoApi25;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

import kotlinx.coroutines.CancellableContinuation;

import eb.Logger2;

import lookup.Entry;
import lookup.IndexedSource;

import menuhost.MenuProviderEntry;

import models.DataModel;

import network.BodyConverter;
import network.CancelableFuture;
import network.RequestAdapter;
import network.RequestCall;

import popup.CascadingPopup;
import popup.MenuInfo;

import providers.ValueProvider;

import rx.ErrorConsumer;
import rx.Mapper;

import scroll.BringIntoViewRequest;

import state.ResultState;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.ResultListener;

import text.Strings;

import types.TypeProvider;

import views.ViewTask;

import widget.ItemHoverListener;
import widget.PopupCallback;

public class ComponentDelegate
        implements RequestAdapter,
        BodyConverter,
        TypeProvider,
        Logger,
        ResultListener,
        CompletionListener,
        PopupCallback,
        MenuBuilder.Callback,
        ViewBoundsCheck.Callback,
        ErrorConsumer,
        Mapper,
        ItemHoverListener,
        MenuPresenter.Callback,
        IndexedSource {
    /**
     * Selects the behaviour in methods that switch on it (9, 13) and records which constructor ran
     * (12, 22, 23); it is final and set only by the constructors.
     */
    public final int kind;

    /**
     * Final and set only by the constructors; its runtime type must match whatever each called
     * method casts it to.
     */
    public final Object target;


    /**
     * Kind 22 gets an empty request vector backed by a 16-slot array, used by
     * cancelPendingRequests and resumeAll; every other kind gets a node provider chosen by SDK
     * level, API 26 or newer taking the Api26 variant.
     */
    public ComponentDelegate(int i) {
        this.kind = i;
        switch (i) {
            case 22:
                this.target = new ObjectVector(new BringIntoViewRequest[16]);
                return;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                    return;
                } else {
                    this.target = new NodeProviderBase(this);
                    return;
                }
        }
    }

    /**
     * Copies the continuations out before cancelling any, since cancelling may remove requests
     * from the vector while it is being walked. Afterwards the vector must be empty, so each
     * cancellation is expected to take its request out; any leftover raises IllegalStateException.
     */
    public void cancelPendingRequests(CancellationException cancellationException) {
        ObjectVector requests = (ObjectVector) this.target;
        int count = requests.size;
        CancellableContinuation[] continuations = new CancellableContinuation[count];
        for (int i2 = 0; i2 < count; i2++) {
            continuations[i2] = ((BringIntoViewRequest) requests.content[i2]).continuation;
        }
        for (int i3 = 0; i3 < count; i3++) {
            continuations[i3].cancel(cancellationException);
        }
        if (!requests.isEmpty()) {
            throw new IllegalStateException("uncancelled requests present".toString());
        }
    }

    /**
     * Returns null for every id.
     */
    public NodeInfo getAccessibilityDelegate(int i) {
        return null;
    }

    public NodeInfo getAccessibilityNodeProvider(int i) {
        return null;
    }

    /**
     * Reports every action as not handled.
     */
    public boolean performAccessibilityAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public void onNodeChanged(int i, NodeInfo nodeInfo, String str, Bundle bundle) {
    }

    public ComponentDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Holds content info for a URI, a clip description and a second URI; SDK 25 and above use the
     * Api25 holder, older devices the compat holder.
     */
    public ComponentDelegate(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 23;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.target = new ContentInfoHolder(uri, clipDescription, uri2, 22);
        }
    }

    public ComponentDelegate(DataModel model, Extras extras) {
        this.kind = 12;
        this.target = model;
    }

    /**
     * Target must be a RecyclerView whose item animator is a DefaultItemAnimator. The holder is
     * made non-recyclable while animating. With old and new bounds that differ, a move is animated
     * and the runner is posted only if animateMove reports it started.
     */
    public void dragExited(RecyclerView.ViewHolder holder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.mItemAnimator;
        boolean started;
        if (preInfo != null) {
            animator.getClass();
            int i = preInfo.left;
            int i2 = postInfo.left;
            if (i != i2 || preInfo.top != postInfo.top) {
                started = animator.animateMove(holder, i, preInfo.top, i2, postInfo.top);
                if (started) {
                    recyclerView.postAnimationRunner();
                }
                return;
            }
        }
        // Reached when preInfo is null or the position did not change: the view is made fully
        // transparent and queued as a pending addition, which makes the animator fade it in.
        animator.resetAnimation(holder);
        View view = holder.itemView;
        view.setAlpha(0.0f);
        animator.mPendingAdditions.add(holder);
        started = true;
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Takes the holder out of the scrap list and tracks it as an animating view so it is not
     * reused mid-animation. A null postInfo falls back to the view's current left and top.
     */
    public void dragEntered(RecyclerView.ViewHolder holder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        boolean started;
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.mItemAnimator;
        animator.getClass();
        int i = preInfo.left;
        int i2 = preInfo.top;
        View view = holder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        // A removed holder, or one whose position is unchanged (for example pre and post both at
        // 0,120), is queued as a pending removal instead of being moved.
        if (holder.isRemoved() || (i == left && i2 == top)) {
            animator.resetAnimation(holder);
            animator.mPendingRemovals.add(holder);
            started = true;
        } else {
            // Lays the view out at its final bounds first, so animateMove can offset it back to
            // the old spot and animate toward the new one.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            started = animator.animateMove(holder, i, i2, left, top);
        }
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Resumes every waiting request with Unit in index order, then empties the vector. With size 3
     * the range is 0..2; with size 0 last is -1 and nothing is resumed, but clear still runs.
     */
    public void resumeAll() {
        ObjectVector requests = (ObjectVector) this.target;
        int i = requests.size - 1;
        IntProgression indices = new IntProgression(0, i, 1);
        int last = indices.getLast();
        if (last >= 0) {
            int i2 = 0;
            while (true) {
                ((BringIntoViewRequest) requests.content[i2]).continuation.resumeWith(Unit.INSTANCE);
                if (i2 == last) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        requests.clear();
    }

    /**
     * A null host does nothing. An editor-like host takes focus itself; otherwise the currently
     * focused view in the window is used, then the root content view. The task is posted only when
     * that view's window has focus.
     */
    public void requestInputFocus() {
        View host = (View) this.target;
        if (host == null) {
            return;
        }
        View view;
        if (host.isInEditMode() || host.onCheckIsTextEditor()) {
            host.requestFocus();
            view = host;
        } else {
            view = host.getRootView().findFocus();
        }
        if (view == null) {
            view = host.getRootView().findViewById(android.R.id.content);
        }
        if (view == null || !view.hasWindowFocus()) {
            return;
        }
        view.post(new ViewTask(19, view));
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closing) {
        // Closing a submenu also closes the root of its parent menu without closing all, before
        // the presenter's own callback is told.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).mParentMenu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((ActionMenuPresenter) this.target).mCallback;
        if (callback != null) {
            callback.onCloseMenu(menu, closing);
        }
    }

    /**
     * The event is only checked for null; the result comes from the target provider and does not
     * depend on the event.
     */
    @Override
    public Object apply(Object obj) {
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        return ((ValueProvider) this.target).provide();
    }

    @Override
    public void accept(Object obj) {
        // Kind 13 closes the schedules fragment only when the state is a ViewModelInitializer;
        // other states are ignored.
        switch (this.kind) {
            case 13:
                ResultState state = (ResultState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                if (state instanceof ViewModelInitializer) {
                    EventBus.close((NewSchedulesFragment) this.target);
                }
                break;
            default:
                // The triple carries a flag, an optional value and a restart-blocked switch. The
                // status text is logged, then compared with the one the activity last recorded.
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                boolean flag = ((Boolean) triple.getFirst()).booleanValue();
                OptionalValue optionalValue = (OptionalValue) triple.getSecond();
                boolean restartBlocked = ((Boolean) triple.getThird()).booleanValue();
                int defaultValue = MainActivity.DEFAULT_VALUE;
                MainActivity activity = (MainActivity) this.target;
                int statusTextRes = activity.selectStatusTextRes();
                DeviceOwnerLogMessage deviceOwnerLogMessage = new DeviceOwnerLogMessage(flag, optionalValue, statusTextRes, activity);
                LoggerFacade.logger.debug(null, deviceOwnerLogMessage);
                Integer currentStatus = activity.statusTextRes;
                // Example: recorded null and new status R restarts the activity and records R; a
                // later R does nothing. If restarting is blocked, the new value is not recorded,
                // so the next unblocked event with R still restarts.
                if (currentStatus == null || currentStatus.intValue() != statusTextRes) {
                    if (!restartBlocked) {
                        activity.statusTextRes = Integer.valueOf(statusTextRes);
                        Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                        break;
                    } else {
                        LoggerFacade.logger.debug(null, LogMessage.RESTART_BLOCKED);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public Object adapt(RequestCall call) {
        CancelableFuture future = new CancelableFuture(call);
        call.enqueue(new Converters(1, future));
        return future;
    }

    @Override
    public void warning(Throwable th, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        Logger2.forest.logWarning(th, (String) function0.invoke());
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.warning(th, function0);
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.hoverHandler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((MenuInfo) showingMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        // Example: showing menus [A, B, C] and hovering in B gives index 1, so C is the next info;
        // hovering in C gives null. The action is posted 200 ms later with the menu as token,
        // letting onItemHoverExit cancel it.
        int i2 = i + 1;
        MenuInfo nextInfo = i2 < showingMenus.size() ? (MenuInfo) showingMenus.get(i2) : null;
        DeferredAction action = new DeferredAction(this, nextInfo, item, menu, 6);
        long uptime = SystemClock.uptimeMillis() + 200;
        popup.hoverHandler.postAtTime(action, menu, uptime);
    }

    @Override
    public int getParentEnd() {
        // The parent's end edge is the layout width less right padding.
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.mWidth - layoutManager.getPaddingRight();
    }

    @Override
    public void onComplete(PendingTask task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Entry get(int i) {
        return (Entry) this.target;
    }

    @Override
    public void wtf(Throwable th, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        Logger2.forest.logError(th, (String) function0.invoke());
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.wtf(th, function0);
        }
    }

    @Override
    public int getChildStart(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return view.getLeft() - ((RecyclerView.LayoutParams) view.getLayoutParams()).mDecorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public Object convert(Object obj) {
        ApiEmptyResponse apiEmptyResponse = (ApiEmptyResponse) obj;
        return Optional.ofNullable(((BodyConverter) this.target).convert(apiEmptyResponse));
    }

    @Override
    public void printEntry(String str, String str2) {
        Logger2.forest.logMessage(Strings.concat(str, "=", str2));
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.printEntry(str, str2);
        }
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    @Override
    public void info(Throwable th, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        Logger2.forest.logInfo(th, (String) function0.invoke());
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.info(th, function0);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        MenuBuilder ownMenu = presenter.mMenu;
        if (menu == ownMenu) {
            return false;
        }
        ((SubMenuBuilder) menu).mItem.getClass();
        presenter.getClass();
        MenuPresenter.Callback callback = presenter.mCallback;
        return callback != null && callback.onOpenSubMenu(menu);
    }

    @Override
    public void debug(Throwable th, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        Logger2.forest.logDebug(th, (String) function0.invoke());
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.debug(th, function0);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        switch (this.kind) {
            case 9:
                return false;
            default:
                MenuBuilder.Callback callback = ((Toolbar) this.target).mMenuBuilderCallback;
                return callback != null && callback.onMenuItemSelected(menu, menuItem);
        }
    }

    @Override
    public View getChildAt(int childCount) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(childCount);
    }

    @Override
    public void printFlag(String str, boolean z) {
        Logger2.forest.logMessage(str + "=" + z);
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.printFlag(str, z);
        }
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        // End edge includes the item decoration inset and right margin. Example: right 200, inset
        // 4, margin 6 gives 210.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return view.getRight() + ((RecyclerView.LayoutParams) view.getLayoutParams()).mDecorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public void verbose(Throwable th, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        Logger2.forest.logVerbose(th, (String) function0.invoke());
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.verbose(th, function0);
        }
    }

    @Override
    public void error(Throwable th, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        Logger2.forest.logError(th, (String) function0.invoke());
        Logger logger = (Logger) this.target;
        if (logger != null) {
            logger.error(th, function0);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        LoggerFacade.logger.wtf(exc, CaptureStatus.RECOGNITION_FAILED);
        ((Continuation) this.target).resumeWith(null);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (this.kind) {
            case 9:
                ActionBarHost actionBar = (ActionBarHost) this.target;
                boolean overflowShowing = actionBar.decorToolbar.toolbar.isOverflowMenuShowing();
                Window.Callback windowCallback = actionBar.windowCallback;
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu);
                    break;
                }
                if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu);
                    break;
                }
                break;
            default:
                // Other kinds: while no overflow menu is showing, every registered menu provider
                // prepares its menu before the toolbar's callback is told of the mode change.
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.mMenuHostHelper.mMenuProviders) {
                        entry.host.prepareMenu();
                    }
                }
                MenuBuilder.Callback callback = toolbar.mMenuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                    break;
                }
                break;
        }
    }
}
