/*
 * One base class serving several unrelated roles; the constructor chosen decides what the two
 * untyped fields hold: kind 5 an event channel and a lazy result holder, kind 6 a reusable int
 * pair, other kinds a listener map and an object list, and the other constructors recognized text,
 * a Context or a receiver host. Each method casts primary or secondary to the type its role
 * stores, so calling a method of another role fails with ClassCastException. Listener methods
 * synchronize on the instance; receiver and menu methods do not.
 */
package vision.text;

import runtime.BooleanHolder;
import runtime.NullChecks;

import convert.EventConverter;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import state.ResultHolder;

import listeners.ListenerRegistration;

import dispatch.MainDispatcherHolder;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MenuItem;

import app.geofence.GeofenceReceiver;

import com.google.android.gms.internal.firebase_ml.K_2;
import com.google.android.gms.internal.firebase_ml.L_2;
import com.google.android.gms.internal.firebase_ml.N_2;

import channels.EventChannel;

import app.presenter.DisposeSuspendLambda;
import app.presenter.DispatchLambda;
import sync.StateHost;

import functions.DomainFilter;

import host.ReceiverHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import validation.Validate;

import menu.MenuItemWrapper;

import collection.SimpleMap;

import lazy.LazyValue;

import app.startup.StartupTask;

import app.util.UiUtils;

import compat.CompatMenuItem;

import operators.TransformingFlow;

import recognition.RecognizedText;

import scheduling.SchedulerDispatcher;

import streams.EventFlow;

@SuppressWarnings("nullness")
public abstract class SyncScheduler implements StateHost {
    public Object primary,secondary;
    /**
     * Kind 0 falls to the default branch, giving the listener map and object list.
     */
    public static final int INITIAL_KIND = 0;

    public SyncScheduler(int kind) {
        switch (kind) {
            case 6: {
                // Kind 6 leaves primary null; pairIndices reuses this int[2].
                secondary = new int[2];
                break;
            }
            case 5:
                primary = new EventChannel();
                // currentResult later reads this lazy value made from StartupTask(6, this).
                secondary = UiUtils.createLazy(new StartupTask(6, this));
                break;
            default: {
                // primary maps each listener to its ListenerRegistration; secondary lists objects
                // that receive every dispatch.
                primary = new HashMap<>();
                secondary = new ArrayList<>();
                break;
            }
        }
    }


    public SyncScheduler(RecognizedText result) {
        Validate.checkNotNull(result, "Text to construct FirebaseVisionText classes can't be null");
        // Keeps the recognized text's value in primary, where getText reads it.
        this.primary = result.getValue();
        result.getBounds();
        result.getCorners();

       K_2 i = L_2.b;

        this.secondary =  N_2.e;
    }


    @Override
    public EventFlow getEvents() {
        // Each call wraps the channel in a new TransformingFlow with its own EventConverter and
        // BooleanHolder.
        EventChannel eventChannel = (EventChannel) this.primary;
        NullChecks.checkNotNullParameter(eventChannel, "<this>");
        BooleanHolder bool = new BooleanHolder();
        EventConverter converter = new EventConverter(bool);
        return new TransformingFlow(eventChannel, converter, 1);
    }

    @Override
    public ResultHolder getViewModel() {
        return currentResult();
    }

    public abstract IntentFilter createFilter();

    public void unregisterReceiver() {
        GeofenceReceiver r = (GeofenceReceiver) primary;
        if (r != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; that case is ignored and primary is still cleared.
            try {
                ((ReceiverHost) secondary).context.unregisterReceiver(r);
            } catch (IllegalArgumentException e) {
            }
            this.primary = null;
        }
    }

    public abstract void onEvent(Object key, Object scope, Object... args);

    public ResultHolder createResult() {
        return new ResultHolder();
    }

    public synchronized void dispatch(final Object[] args, Object scope) {
        // Iterates copies of the list and map, so onEvent callbacks may register or unregister,
        // and one-shot entries can be removed from the live map, without
        // ConcurrentModificationException.
        ArrayList<Object> temp = new ArrayList<>((ArrayList<?>) secondary);
        for (Object listener : temp) {
            onEvent(listener, scope, args);
        }

        for (Iterator<? extends Map.Entry<?, ?>> iterator = new HashMap<>((HashMap<?, ?>) primary).entrySet().iterator();
             iterator.hasNext(); ) {
            Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) iterator.next();
            ListenerRegistration registration = (ListenerRegistration) entry.getValue();
            // Fires when the registration's scope is the very same object as the dispatch scope,
            // or when its scope is null, which matches every dispatch.
            if (registration.scope == scope || registration.scope == null) {
                registration.owner.onEvent(registration.listener, scope, args);
                // One-shot registrations are dropped after their first matching dispatch.
                if (registration.once) {
                    ((HashMap) this.primary).remove(entry.getKey());
                }
            }
        }
    }


    public Object getValueOrThrow() {
        Object obj = currentResult().resultValue();
        NullChecks.checkNotNull(obj);
        return obj;
    }


    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportMenuItem = (CompatMenuItem) menuItem;
            if (secondary == null) {
                secondary = new SimpleMap();
            }
            menuItem = (MenuItem) ((SimpleMap) secondary).get(supportMenuItem);
            // One wrapper per support item: later calls with the same item return the cached
            // wrapper, and other MenuItems pass through unchanged.
            if (menuItem == null) {
                menuItem = new MenuItemWrapper((Context) this.primary, supportMenuItem);
                ((SimpleMap) secondary).put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    public int[] pairIndices(int i, int i2) {
        // Rejects negative or equal indexes: (2, 5) yields [2, 5], while (3, 3) yields null.
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        // The same array is returned every time, so the next call overwrites a pair a caller still
        // holds.
        int[] pair = (int[]) this.secondary;
        pair[0] = i;
        pair[1] = i2;
        return pair;
    }


    public ResultHolder currentResult() {
        return (ResultHolder) ((LazyValue) this.secondary).getValue();
    }


    public String getText() {
        String str = (String) this.primary;
        if (str == null) {
            NullChecks.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return str;
    }


    public synchronized void unregister(Object obj) {
        ((ArrayList) this.secondary).remove(obj);
        ((HashMap) this.primary).remove(obj);
    }


    /**
     * Adds obj only once; repeated calls keep a single entry.
     */
    public synchronized void register(Object obj) {
        if (!((ArrayList) this.secondary).contains(obj)) {
            ((ArrayList) this.secondary).add(obj);
        }
    }


    /**
     * Keyed by listener, so adding the same listener again replaces its earlier registration,
     * including its once flag.
     */
    public synchronized void addListener(Object key, Object listener) {
        ((HashMap) this.primary).put(listener, new ListenerRegistration(this, key, listener, false));
    }


    public synchronized void addOnceListener(Object key, Object listener) {
        ((HashMap) this.primary).put(listener, new ListenerRegistration(this, key, listener, true));
    }

    public void startReceiver() {
        // Removes any previous receiver and clears primary first, so each start registers a fresh
        // GeofenceReceiver; a filter with no actions leaves nothing registered.
        unregisterReceiver();
        IntentFilter f = createFilter();
        if (f.countActions() == 0) return;
        if (primary == null) {
            primary = new GeofenceReceiver(5, this);
        }
        ((ReceiverHost) secondary).context.registerReceiver((GeofenceReceiver) primary, f);
    }


    public void runOnMainThread(final DomainFilter action) {

        NullChecks.checkNotNullParameter(action, "action");
        // The action is wrapped once; on the main thread it runs in place, elsewhere it is
        // launched through BuildersKt.launch on MainDispatcherHolder.dispatcher.
        final DispatchLambda digestId = new DispatchLambda(this, 0, action);
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            SchedulerDispatcher scheduler = Dispatchers.scheduler;
            BuildersKt.launch(MainDispatcherHolder.dispatcher, new DisposeSuspendLambda(digestId, null));
            return;
        }
        digestId.invoke();
    }

    public abstract int[] getSlots(int layoutId);

    public abstract int[] getSlotsFor(int packed);

    public abstract void onStop();


    /**
     * primary holds the Context that new MenuItemWrapper instances receive; secondary starts null,
     * so wrapMenuItem creates its cache on first use.
     */
    public SyncScheduler(Context obj) {
        this.primary = obj;
    }


    /**
     * secondary supplies the context used to register and unregister the receiver.
     */
    public SyncScheduler(ReceiverHost obj) {
        this.secondary = obj;
    }


    public abstract int getCount();

    public SyncScheduler() {
    }

}
