/*
 * Bundles many small helper roles into one class: each constructor sets an int kind and fills the
 * two untyped slots primary and secondary for that role, and each method casts those slots to the
 * types its own role needs, so a method called on an instance built for another kind fails with a
 * ClassCastException. Roles include a growable int slot array kept in step with a list of
 * IndexEntry positions, fragment lifecycle callbacks passed up a chain of parent managers, paired
 * listener sets, a native text recogniser, a dialog, an animation loader with a disk cache, and an
 * ordered set of measurement bindings. Only kind 6 acts as a value pair, through equals, hashCode
 * and toString.
 */
package app.dispatch2;

import app.adapters.JsonAdapter;
import app.anim.util.LottieLog;
import app.binder.RecognizerProxy;
import app.calls.DispatchRunnable;
import app.calls.DomainFilterImpl;
import app.calls.ExecutorCallback;
import app.calls.ResponseCallback;
import app.channels.Channel;
import app.checks.ContextChecks;
import app.collections.EntryList;
import app.collections.ListEntry;
import app.dao.GlossaryConverters;
import app.data.query.CoroutineQueryHelper;
import app.dialogs.DialogController;
import app.events.EventRouter;
import app.executors.CallExecutor;
import app.flow.Gate;
import app.fragments.FragmentRef;
import app.fragments.UpdateEvent;
import app.frames.FrameMetadata;
import app.frames.VisionFrame;
import app.handlers.TaskDispatcher;
import app.index.IndexEntry;
import app.listeners.ListenerSet;
import app.logging.LoggerFacade;
import app.model.Payload;
import app.recognizer.TextNativeHandle;
import app.results.DispatchResult;
import app.sinks.ErrorEvent;
import app.sinks.EventSink;
import app.sinks.ValueEvent;
import app.storage.HttpClient;
import app.support.IndentUtils;
import app.tasks.CountedRunnable;
import app.text.TextBlockGroup;
import app.wordsearch.WordMatch;
import app.workers.DiagnosticMessage;
import app.wrappers.ImageWrapper;

import dispatch.ListenerRegistry;

import H9.j_2;

import N2.B_2;

import com.calsato.shared.domain.config.model.Category;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.h;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.vision.e_2;
import com.google.android.gms.internal.vision.i_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

public final class StateHolder implements DomainFilterImpl, EventSink {
	/**
	 * Role selector. The int constructor switches on it, and equals, hashCode and toString read it
	 * again later, so changing it after construction changes how the object compares.
	 */
	public int kind;
	/**
	 * Its type depends on kind: an int[] slot array, a TreeMap, a ListenerSet, a dialog, an
	 * UpdateEvent and so on, and each method casts it without checking.
	 */
	public Object primary;
	/**
	 * Companion to primary, typed by kind as well: an IndexEntry list, a Handler, a
	 * TextNativeHandle, an Executor, a Set of excluded words and so on.
	 */
	public Object secondary;

	/**
	 * Kinds 9, 10, 16 and 17 get their own containers, and any other value falls to the default
	 * case with two empty LinkedHashMaps.
	 */
	public StateHolder(int i) {

		kind = i;
		switch (kind) {
			case 9:
				primary = new TreeMap();
				secondary = new TreeMap();

				break;
			case 10:
				// Initial capacity 16, load factor 0.75 and concurrency level 10, which are the
				// standard ConcurrentHashMap constructor arguments.
				primary = new ConcurrentHashMap(16, 0.75f, 10);
				secondary = new ReferenceQueue();
				break;
			case 16:
				primary = new ListenerSet(5);
				secondary = new ListenerSet(5);
				break;
			case 17: 
				primary = new ListenerRegistry();
				secondary = new EventRouter();
				// Must run after both fields are assigned, because addListener casts primary to
				// ListenerRegistry and secondary to EventRouter.
				addListener(EventSink.INITIAL_EVENT);
				break;
			default:
				primary = new LinkedHashMap();
				secondary = new LinkedHashMap();
				break;
		}
	}

	/**
	 * Leaves primary and secondary null, so a method that needs them must be preceded by code that
	 * assigns the fields directly.
	 */
	public StateHolder(int i, boolean z10) {
		kind = i;
	}
	
	/**
	 * Kind 4 stores only the payload, and primary stays null.
	 */
	public StateHolder(Payload payload) {
		kind = 4;
		secondary = payload;
	}

	public StateHolder(UpdateEvent fragmentManager) {
		kind = 5;

		j_2.e(fragmentManager, "fragmentManager");
		primary = fragmentManager;
		// Listener list walked by every dispatchOnFragment method; a copy-on-write list lets
		// listeners change while it is being walked.
		secondary = new CopyOnWriteArrayList();
	}

	public StateHolder(TextNativeHandle textNativeHandle) {
		kind = 7;

		// A fresh private object whose only job is to serve as the monitor that releaseHandle
		// enters.
		primary = new Object();
		secondary = textNativeHandle;
	}
	
	public StateHolder(DispatchRunnable dispatchRunnable, AlertDialog alertDialog) {
		kind = 13;
		
		secondary = dispatchRunnable;
		primary = alertDialog;
	}

	/**
	 * Removes i10 slots starting at index i. Later slots shift left by i10, the freed tail is set
	 * to -1, IndexEntry items inside the removed range are dropped and later ones move down.
	 * Example with length 12 and removeRange(2, 3): slots 5..11 move to 2..8, slots 9..11 become
	 * -1, entries at 2, 3 and 4 are removed, and an entry at 7 becomes 4. Nothing happens when the
	 * array is null or i is past its end.
	 */
	public void removeRange(int i, int i10) {
		int i11;
		int[] iArr;
		iArr = (int[]) primary;
		if (iArr != null && i < iArr.length) {
			int i12 = i + i10;
			// Grows the array so that i + i10 is a valid index; this keeps the copy length (length
			// - i - i10) from going negative.
			ensureCapacity(i12);
			int[] iArr2 = (int[]) primary;
			i11 = i12;
			System.arraycopy(iArr2, i11, iArr2, i, (iArr2.length - i) - i10);
			int[] iArr3 = (int[]) primary;
			Arrays.fill(iArr3, iArr3.length - i10, iArr3.length, -1);

			List list = (List) secondary;
			if (list != null) {
				// Walks backwards so that removing the entry at i13 does not shift an entry that
				// has not been visited yet.
				for (int i13 = list.size() - 1; i13 >= 0; i13--) {
					IndexEntry indexEntry = (IndexEntry) ((List) secondary).get(i13);
					int i14 = indexEntry.position;
					if (i14 >= i) {
						if (i14 < i11) {
							((List) secondary).remove(i13);
						} else {
							indexEntry.position = i14 - i10;
						}
					}
				}
			}
		}
	}

	/**
	 * The items argument is not read. The call offers CoroutineQueryHelper.LOCK to the gate's
	 * sink, and only while the gate is open, so nothing is offered after it closes.
	 */
	public void submitSet(Set items) {
		Gate channel = (Gate) (Channel) secondary;
		Object obj = CoroutineQueryHelper.LOCK;
		if (!channel.isClosed()) {
			channel.sink.offer(obj);
		}
	}

	/**
	 * Posts the outcome onto the handler held in secondary. Status 0 posts a DispatchRunnable in
	 * mode 17 that carries the result value. Any other status, for example 5, posts a
	 * CountedRunnable that carries that status. Both runnables target the TaskDispatcher in
	 * primary.
	 */
	public void postResult(DispatchResult dispatchResult) {
		int i = dispatchResult.status;
		Handler handler;
		if (i == 0) {
			handler = (Handler) secondary;

			handler.post(new DispatchRunnable((TaskDispatcher) primary, 17, dispatchResult.value));
		} else {
			handler = (Handler) secondary;
			handler.post(new CountedRunnable(i, 3, (TaskDispatcher) primary));
		}
	}

	/**
	 * Entering and leaving the monitor on primary makes this call wait until any other thread
	 * holding that monitor lets go, before the handle is touched.
	 */
	public void releaseHandle() {
		synchronized (primary) {
		}

		TextNativeHandle textNativeHandle = (TextNativeHandle) secondary;
		Object lock;

		lock = textNativeHandle.lock;
		// The release happens under the handle's own lock and only while a recogniser is present.
		// A RemoteException is logged and not rethrown, so callers never see a failure here.
		synchronized (lock) {
			if (((com.google.android.gms.internal.vision.c_2) textNativeHandle.recognizer) != null) {
				try {
					textNativeHandle.release();
				} catch (RemoteException e10) {
					Log.e("TextNativeHandle", "Could not finalize native handle", e10);
				}
			}
		}
	}

	/**
	 * The controller is told about the dismissal first; dismiss() is called only when the dialog
	 * is still on screen, so calling this twice is harmless for the dialog itself.
	 */
	public void dismissDialog() {

		((DialogController) ((DispatchRunnable) secondary).target).onDismiss();

		Dialog dialog = (Dialog) primary;
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}


	/**
	 * Runs the primary bindings in ascending integer key order, then the secondary ones. Before
	 * each primary binding, eventContext.b is cloned. When the result is not an h, or K1_2.k
	 * returns 2 for it, that clone is put back and the binding's changes to the state are undone;
	 * any other code keeps them. Secondary bindings run without a snapshot, and their K1_2.k
	 * result is not used, so their changes always stay.
	 */
	public void evaluateBindings(GlossaryConverters glossaryConverters, com.google.android.gms.internal.measurement.c_2 eventContext) {
		d_2 stateSnapshot;
		o_2 measurementValue;
		// One argument wrapper around eventContext is shared by every binding, so each binding
		// sees the state left by the bindings before it.
		R2_2 eventArguments = new R2_2(eventContext);
		Iterator it = ((TreeMap) primary).keySet().iterator();
		while (it.hasNext()) {
			stateSnapshot = (d_2) eventContext.b.clone();
			measurementValue = ((p_2) ((TreeMap) primary).get((Integer) it.next())).a(glossaryConverters, Collections.singletonList(eventArguments));
			int k10;
			if (measurementValue instanceof h) {
				k10 = K1_2.k(((h) measurementValue).a);
			} else {
				k10 = -1;
			}
			if (k10 != 2 && k10 != -1) {
				continue;
			}
			eventContext.b = stateSnapshot;
		}

		Iterator it2 = ((TreeMap) secondary).keySet().iterator();
		while (it2.hasNext()) {
			measurementValue = ((p_2) ((TreeMap) secondary).get((Integer) it2.next())).a(glossaryConverters, Collections.singletonList(eventArguments));
			if (measurementValue instanceof h) {
				K1_2.k(((h) measurementValue).a);
			}
		}
	}



	/**
	 * Words found in the exclusion set in secondary are only logged, with diagnostic code 7. Any
	 * other word is appended to its category's list, which is created on first use. Example:
	 * matches "alpha" and "beta" in one category, with "beta" excluded, give a map of that
	 * category to ["alpha"]. Repeated words are kept as repeats.
	 */
	public void groupByCategory(HashMap brandCategory, WordMatch wordMatch) {
		Category brand = wordMatch.category;
		if (((Set) secondary).contains(wordMatch.word)) {
			DiagnosticMessage message = new DiagnosticMessage(wordMatch.word, 7);
			LoggerFacade.logger.log(null, message);

		} else {
			Collection collection = (Collection) brandCategory.get(brand);
			if (collection == null) {
				collection = new ArrayList();
				brandCategory.put(brand, collection);
			}
			collection.add(wordMatch.word);
		}
	}


	/**
	 * With z10 true, the entry goes into both the primary and the secondary set. With z10 false,
	 * it goes only into secondary, and it is skipped when primary already holds it.
	 */
	public void addEntry(ListEntry listEntry, boolean z10) {
		if (z10) {
			((ListenerSet) primary).add(listEntry);
		} else if (((ListenerSet) primary).contains(listEntry)) {
			return;
		}
		((ListenerSet) secondary).add(listEntry);
	}

	/**
	 * With no executor set, the callback is returned unwrapped; otherwise callbacks are routed
	 * through the executor.
	 */
	@Override
	public Object adapt(ResponseCallback call) {
		Executor executor = (Executor) secondary;
		return executor != null ? new ExecutorCallback(executor, call) : call;
	}

	/**
	 * With z10 true, only the primary set counts. With z10 false, a hit in either set is enough.
	 */
	public boolean containsEntry(ListEntry listEntry, boolean z10) {
		boolean containsKey = false;
		boolean f11 = ((ListenerSet) primary).contains(listEntry);
		if (z10) {
			containsKey = f11;
		} else if (f11 || ((ListenerSet) secondary).contains(listEntry)) {
			containsKey = true;
		}
		return containsKey;
	}

	/**
	 * For kind 6, two holders are equal when both are kind 6 and both fields match under null-safe
	 * equals. Every other kind falls back to identity.
	 */
	@Override
	public boolean equals(Object obj) {
		switch (kind) {
			case 6:
				if (!(obj instanceof StateHolder)) {
					return false;
				}
				StateHolder other = (StateHolder) obj;
				return other.kind == 6
						&& (primary == null ? other.primary == null : primary.equals(other.primary))
						&& (secondary == null ? other.secondary == null : secondary.equals(other.secondary));
			default:
				return super.equals(obj);
		}
	}

	/**
	 * Forwards the event to the parent fragment's manager first, always with true, and that
	 * manager does the same, so the ancestors furthest up the chain handle it before this manager
	 * walks its own listeners. The z10 flag is not read here.
	 */
	public void dispatchOnFragmentPreAttached(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentPreAttached(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	public void dispatchOnFragmentAttached(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		// Read through the host before the dispatch; reaching host.context requires that primary
		// has a host.
		Context context = ((UpdateEvent) primary).host.context;

		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentAttached(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * Follows the same parent-first forwarding as the pre-attach dispatch, for the pre-create
	 * step.
	 */
	public void dispatchOnFragmentPreCreated(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentPreCreated(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * XORs the field hashes and counts a null field as 0, which agrees with the kind-6 equals.
	 * Example: a primary hash of 6 and a secondary hash of 3 give 5.
	 */
	@Override
	public int hashCode() {
		switch (kind) {
			case 6:
				Object obj = primary;
				int hashCode = obj == null ? 0 : obj.hashCode();
				Object obj2 = secondary;
				return obj2 != null ? hashCode ^ obj2.hashCode() : hashCode;
			default:
				return super.hashCode();
		}
	}

	/**
	 * Parent managers are told about the create step first, and this manager's listeners come
	 * after.
	 */
	public void dispatchOnFragmentCreated(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentCreated(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * The activity-created step uses the same walk up the parent chain.
	 */
	public void dispatchOnFragmentActivityCreated(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentActivityCreated(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * The start step uses the same walk up the parent chain.
	 */
	public void dispatchOnFragmentStarted(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentStarted(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * Used by the adapter role, where primary holds the reflected Type; any other kind fails the
	 * cast.
	 */
	@Override
	public Type getType() {
		return (Type) primary;
	}

	/**
	 * Like the attach dispatch, it reads the host context before forwarding to the parent chain.
	 */
	public void dispatchOnFragmentResumed(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		Context context = ((UpdateEvent) primary).host.context;

		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentResumed(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * The pause step uses the same parent-first walk.
	 */
	public void dispatchOnFragmentPaused(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentPaused(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * The stop step uses the same parent-first walk.
	 */
	public void dispatchOnFragmentStopped(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");
		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentStopped(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * The same Bundle is passed unchanged to every ancestor, so they all write into and read from
	 * one state object.
	 */
	public void dispatchOnFragmentSaveInstanceState(FragmentRef f10, Bundle bundle, boolean z10) {
		j_2.e(f10, "f");

		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentSaveInstanceState(f10, bundle, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * The destroy step uses the same parent-first walk.
	 */
	public void dispatchOnFragmentDestroyed(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");

		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentDestroyed(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * The detach step uses the same parent-first walk.
	 */
	public void dispatchOnFragmentDetached(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");

		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentDetached(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}


	/**
	 * Both the fragment and the view are handed to the check call before any forwarding; the same
	 * view then travels up the parent chain.
	 */
	public void dispatchOnFragmentViewCreated(FragmentRef f10, View view, boolean z10) {
		j_2.e(f10, "f");
		j_2.e(view, "v");

		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentViewCreated(f10, view, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}

	/**
	 * Generic constructor: the caller chooses kind and both slot values directly, with no
	 * validation.
	 */
	public StateHolder(Object obj, int i, Object obj2) {
		kind = i;
		primary = obj;
		secondary = obj2;
	}

	/**
	 * The view-destroyed step uses the same parent-first walk.
	 */
	public void dispatchOnFragmentViewDestroyed(FragmentRef f10, boolean z10) {
		j_2.e(f10, "f");

		FragmentRef fragmentParentFragment = ((UpdateEvent) primary).parent;
		if (fragmentParentFragment != null) {
			UpdateEvent fragmentParentFragmentManager = fragmentParentFragment.getParentManager();
			StateHolder newStateHolder = fragmentParentFragmentManager.lifecycleDispatcher;
			newStateHolder.dispatchOnFragmentViewDestroyed(f10, true);
		}

		Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
		while (it.hasNext()) {
			IndentUtils.checkCast(it.next());
			throw null;
		}

	}


	@Override
	public String toString() {
		switch (kind) {
			case 6:
				// Example: a pair of "a" and 3 prints as "Pair{a 3}".
				return "Pair{" + primary + " " + secondary + "}";
			default:
				return super.toString();
		}
	}

	/**
	 * A null array is created with max(i, 10) + 1 slots, all set to -1; for example, i = 3 gives
	 * 11 slots. An array that is too short is doubled until its length exceeds i, keeping the old
	 * values and setting the new tail to -1. Example: length 11 and i = 30 give 22, then 44.
	 */
	public void ensureCapacity(int i) {
		int[] iArr = (int[]) primary;
		if (iArr == null) {
			primary = new int[Math.max(i, 10) + 1];
			Arrays.fill((int[]) primary, -1);
		} else if (i >= iArr.length) {
			int length = iArr.length;
			while (length <= i) {
				length *= 2;
			}
			primary = new int[length];

			int[] iArr2 = (int[]) primary;
			System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
			int[] iArr3 = (int[]) primary;
			Arrays.fill(iArr3, iArr.length, iArr3.length, -1);
		}
	}

	/**
	 * Kind 3 pairs the executor with the storage client, and both pass through the named check
	 * before they are stored.
	 */
	public StateHolder(CallExecutor callExecutor, HttpClient s3Client) {
		kind = 3;

		j_2.e(callExecutor, "executor");
		j_2.e(s3Client, "s3Client");
		primary = callExecutor;
		secondary = s3Client;
	}

	/**
	 * A null content type is treated as JSON. The stream is read as a zip when the type mentions a
	 * zip type, or when the URL path before any '?' ends in ".lottie"; for example,
	 * "anim/intro.lottie?x=1" is read as a zip. When both string and the disk cache are present,
	 * the stream is first written to a temp cache file and parsed from that file; otherwise it is
	 * parsed straight from the stream.
	 */
	public B_2 parseComposition(Context context, String str, InputStream inputStream, String str2, String string) throws IOException {
		boolean s10;
		B_2 lottieComposition;
		if (str2 == null) {
			str2 = "application/json";
		}

		s10 = str2.contains("application/zip");
		// Starts as ZIP and switches to JSON only in the JSON branch, so the cache file name
		// records which format was stored.
		LogMessage logMessage = LogMessage.ZIP;
		TaggedTaskHandler diskCache = (TaggedTaskHandler) primary;
		if (!s10 && !str2.contains("application/x-zip") && !str2.contains("application/x-zip-compressed") && !str.split("\\?")[0].endsWith(".lottie")) {
			LottieLog.debug();
			logMessage = LogMessage.JSON;
			if (string == null || diskCache == null) {
				lottieComposition = N2.o_2.c(inputStream, null);
			} else {
				File file = diskCache.writeTempCacheFile(str, inputStream, logMessage);
				String absolutePath = file.getAbsolutePath();
				lottieComposition = N2.o_2.c(new FileInputStream(absolutePath), str);
			}
		} else {
			LottieLog.debug();
			if (string == null || diskCache == null) {
				lottieComposition = N2.o_2.f(context, new ZipInputStream(inputStream), null);
			} else {
				File file2 = diskCache.writeTempCacheFile(str, inputStream, logMessage);
				lottieComposition = N2.o_2.f(context, new ZipInputStream(new FileInputStream(file2)), str);
			}
		}

		// The temp file is promoted only when caching was used and the result's a field is
		// non-null. Its path is taken from fileNameFor(str, logMessage, true), and the final name
		// is that path with ".temp" removed.
		if (string != null && lottieComposition.a != null && diskCache != null) {
			File file3 = new File(diskCache.getCacheDir(), TaggedTaskHandler.fileNameFor(str, logMessage, true));
			File file4 = new File(file3.getAbsolutePath().replace(".temp", ""));
			boolean renamed = file3.renameTo(file4);
			file4.toString();
			LottieLog.debug();
			if (!renamed) {
				// A failed rename is only warned about, and the parsed composition is still
				// returned.
				LottieLog.warning("Unable to rename cache file " + file3.getAbsolutePath() + " to " + file4.getAbsolutePath() + ".");
			}
		}

		return lottieComposition;
	}

	/**
	 * Returns -1 when no slot array exists or i is past its end. With no later entry left, every
	 * slot from i to the end is set to -1 and the array length is returned. Otherwise slots i
	 * through that entry's position are set to -1, and the returned end is capped at the length.
	 */
	public int releaseSlot(int i) {
		int i12;
		int[] iArr2 = (int[]) primary;
		if (iArr2 == null) {
			return -1;
		}
		if (i >= iArr2.length) {
			return -1;
		}
		// drop the entry at this position, then take out the first entry at or after it
		i12 = -1;
		List list = (List) secondary;
		if (list != null) {
			IndexEntry indexEntry = null;
			if (list != null) {
				for (int i14 = list.size() - 1; i14 >= 0; i14--) {
					IndexEntry indexEntry2 = (IndexEntry) ((List) secondary).get(i14);
					if (indexEntry2.position == i) {
						indexEntry = indexEntry2;
						break;
					}
				}
			}

			if (indexEntry != null) {
				((List) secondary).remove(indexEntry);
			}

			// The later entry is the first one in list order whose position is at least i, which
			// is not necessarily the smallest such position. Example: length 20, entries [3, 8,
			// 12] and releaseSlot(8) remove the entries at 8 and 12, set slots 8..12 to -1 and
			// return 13.
			int size = ((List) secondary).size();
			for (int i15 = 0; i15 < size; i15++) {
				if (((IndexEntry) ((List) secondary).get(i15)).position >= i) {
					IndexEntry indexEntry3 = (IndexEntry) ((List) secondary).get(i15);
					((List) secondary).remove(i15);
					i12 = indexEntry3.position;
					break;
				}
			}
		}

		if (i12 == -1) {
			int[] iArr3 = (int[]) primary;
			Arrays.fill(iArr3, i, iArr3.length, -1);
			int[] iArr4 = (int[]) primary;
			return iArr4.length;
		}
		int[] iArr5 = (int[]) primary;
		i12 = Math.min(i12 + 1, iArr5.length);
		Arrays.fill(iArr5, i, i12, -1);
		return i12;
	}

	/**
	 * True as soon as either listener set has any entry, with secondary checked first.
	 */
	public boolean hasListeners() {
		return !((EntryList) ((ListenerSet) secondary).entries).isEmpty() || !((EntryList) ((ListenerSet) primary).entries).isEmpty();
	}

	/**
	 * Every adapter is registered. A ValueEvent is also routed to onValue, and an ErrorEvent
	 * passes only its error to onError; any other adapter is just registered.
	 */
	public void addListener(JsonAdapter jsonAdapter) {
		((ListenerRegistry) primary).add(jsonAdapter);

		if (jsonAdapter instanceof ValueEvent) {
			((EventRouter) secondary).onValue((ValueEvent) jsonAdapter);
		} else if (jsonAdapter instanceof ErrorEvent) {
			((EventRouter) secondary).onError(((ErrorEvent) jsonAdapter).error);
		}
	}

	/**
	 * Opens a gap of i10 slots at index i. The slots after it shift right, the gap is set to -1,
	 * and entries at or after i move up by i10. Example with length 11 and insertRange(4, 2):
	 * slots 4..8 move to 6..10, the old slots 9 and 10 fall off the end, slots 4 and 5 become -1,
	 * and an entry at 7 becomes 9.
	 */
	public void insertRange(int i, int i10) {
		int[] iArr = (int[]) primary;
		if (iArr != null && i < iArr.length) {
			int i11 = i + i10;
			ensureCapacity(i11);
			int[] iArr2 = (int[]) primary;
			System.arraycopy(iArr2, i, iArr2, i11, (iArr2.length - i) - i10);
			Arrays.fill((int[]) primary, i, i11, -1);
			List list = (List) secondary;
			if (list != null) {
				for (int i12 = list.size() - 1; i12 >= 0; i12--) {
					IndexEntry indexEntry = (IndexEntry) ((List) secondary).get(i12);
					int i13 = indexEntry.position;
					if (i13 >= i) {
						indexEntry.position = i13 + i10;
					}
				}
			}
		}
	}

	/**
	 * Throws IllegalArgumentException for a null frame. It recognises text blocks in the frame and
	 * groups them by each block's k value. Inside a group, blocks are keyed by their l value, so a
	 * later block with the same k and l replaces the earlier one. When there is no recogniser, or
	 * a RemoteException occurs, the result is an empty SparseArray.
	 */
	public SparseArray detectTextBlocks(VisionFrame frame) {

		Bitmap bitmap;
		byte[] bArr;
		Rect rect = new Rect();

		if (frame == null) {
			throw new IllegalArgumentException("No frame supplied.");
		}
		FrameMetadata frameMetadata = frame.metadata;
		int i3 = frameMetadata.width;
		int i2 = frameMetadata.height;
		long j = frameMetadata.timestamp;
		bitmap = frame.bitmap;
		if (bitmap == null) {

			// Without a bitmap, the raw buffer is used: its backing array is used directly when
			// the data starts at offset 0, and copied otherwise. It is then compressed as a JPEG
			// at quality 100 using the metadata format and size, and decoded back into a bitmap.
			ByteBuffer a10 = frame.getBuffer();
			ContextChecks.checkNotNull(a10);
			int i4 = frameMetadata.format;
			if (a10.hasArray() && a10.arrayOffset() == 0) {
				bArr = a10.array();
			} else {
				bArr = new byte[a10.capacity()];
				a10.get(bArr);
			}
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			YuvImage yuvImage = new YuvImage(bArr, i4, i3, i2, null);
			yuvImage.compressToJpeg(new Rect(0, 0, i3, i2), 100, stream);
			byte[] byteArray = stream.toByteArray();
			bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
		}
		ContextChecks.checkNotNull(bitmap);
		bitmap.getWidth();
		bitmap.getHeight();

		if (!rect.isEmpty()) {
			rect.set(rect);
		}

		TextNativeHandle textNativeHandle = (TextNativeHandle) secondary;
		e_2[] textBlocks;
		if (textNativeHandle.getRecognizer() != null) {
			try {
				ImageWrapper imageWrapper = new ImageWrapper(bitmap);
				RecognizerProxy recognizerProxy = (com.google.android.gms.internal.vision.c_2) textNativeHandle.getRecognizer();
				ContextChecks.checkNotNull(recognizerProxy);
				// The request carries the interface token, the image binder, a section with width,
				// height, timestamp and zero fields, and a section holding rect, each section
				// framed by f0 and g0. It is sent as transaction 3, and the reply is read as a
				// typed array and then recycled.
				Parcel parcelObtain = Parcel.obtain();
				parcelObtain.writeInterfaceToken(recognizerProxy.descriptor);

				int flags = i_2.a;
				parcelObtain.writeStrongBinder(imageWrapper);
				parcelObtain.writeInt(1);
				int headerBegin = G7.b_2.f0(parcelObtain, 20293);
				G7.b_2.h0(parcelObtain, 2, 4);
				parcelObtain.writeInt(i3);
				G7.b_2.h0(parcelObtain, 3, 4);
				parcelObtain.writeInt(i2);
				G7.b_2.h0(parcelObtain, 4, 4);
				parcelObtain.writeInt(0);
				G7.b_2.h0(parcelObtain, 5, 8);
				parcelObtain.writeLong(j);
				G7.b_2.h0(parcelObtain, 6, 4);
				parcelObtain.writeInt(0);
				G7.b_2.g0(parcelObtain, headerBegin);

				parcelObtain.writeInt(1);
				int headerBegin2 = G7.b_2.f0(parcelObtain, 20293);

				G7.b_2.a0(parcelObtain, 2, rect, 0);
				G7.b_2.g0(parcelObtain, headerBegin2);

				Parcel parcelJ = recognizerProxy.transact(parcelObtain, 3);

				e_2[] textBlockArr = parcelJ.createTypedArray(e_2.CREATOR);
				parcelJ.recycle();
				textBlocks = textBlockArr;
			} catch (RemoteException e10) {
				Log.e("TextNativeHandle", "Error calling native text recognizer", e10);
				textBlocks = new e_2[0];
			}
		} else {
			textBlocks = new e_2[0];
		}

		// SparseArray keeps keys in ascending order, so groups come out sorted by k and blocks
		// inside a group sorted by l. Example: blocks (k1, l0), (k1, l2) and (k4, l0) give group 1
		// with two blocks and group 4 with one.
		SparseArray sparseArray = new SparseArray();
		for (e_2 textBlockk : textBlocks) {
			SparseArray sparseArr7 = (SparseArray) sparseArray.get(textBlockk.k);
			if (sparseArr7 == null) {
				sparseArr7 = new SparseArray();
				sparseArray.append(textBlockk.k, sparseArr7);
			}
			sparseArr7.append(textBlockk.l, textBlockk);
		}

		// Each group becomes a TextBlockGroup whose items array follows the group's ascending l
		// order.
		SparseArray arrayy = new SparseArray(sparseArray.size());
		for (int i70 = 0; i70 < sparseArray.size(); i70++) {
			int keyAt = sparseArray.keyAt(i70);
			SparseArray group = (SparseArray) sparseArray.valueAt(i70);
			TextBlockGroup textBlockGroup = new TextBlockGroup();
			textBlockGroup.items = new e_2[group.size()];
			for (int i71 = 0; i71 < textBlockGroup.items.length; i71++) {
				textBlockGroup.items[i71] = (e_2) group.valueAt(i71);
			}
			arrayy.append(keyAt, textBlockGroup);
		}

		return arrayy;
	}

	/**
	 * Kind 14 keeps the table names in primary and the gate that submitSet signals in secondary.
	 */
	public StateHolder(String[] tables, Gate gate) {
		kind = 14;
		secondary = gate;
		kind = 14;
		j_2.e(tables, "tables");
		primary = tables;
	}
}
