/*
 * Continuation base that carries a coroutine context, by default taken from its completion, and
 * tracks the intercepted continuation so that releaseIntercepted can detach any cancellable task
 * held by the dispatched wrapper before marking the field as unset.
 */
package app.coroutine;

import cancellable.CancellableTask;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;
import coroutines.InterceptorKey;

import dispatch.DispatchMarkers;
import dispatch.InterceptedContinuation;

import jvm.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl2 extends AbstractCoroutine {
  public final CoroutineContext context;
  public transient Continuation intercepted;

  public ContinuationImpl2(Continuation<Object> continuation) {
    // A null completion leaves the context null; getContext runs it through checkNotNull before
    // returning it.
    this(continuation, continuation == null ? null : continuation.getContext());
  }

  public ContinuationImpl2(Continuation<Object> continuation, CoroutineContext coroutineContext) {
    super(continuation);
    this.context = coroutineContext;
  }

  @Override
  public CoroutineContext getContext() {
    CoroutineContext coroutineContext = this.context;
    Intrinsics.checkNotNull(coroutineContext);
    return coroutineContext;
  }

  @Override
  public void releaseIntercepted() {
    Continuation continuation = this.intercepted;
    // Nothing to release when no interception happened or the continuation intercepted to itself;
    // the field is still reset below.
    if (!(continuation == null || continuation == this)) {
      CoroutineContextElement element = getContext().get(InterceptorKey.key);
      Intrinsics.checkNotNull(element);
      InterceptedContinuation dispatched = (InterceptedContinuation) continuation;
      AtomicReferenceFieldUpdater updater;
      // wait while the reusable slot is claimed by another thread
      do {
        updater = InterceptedContinuation.reusableUpdater;
      } while (updater.get(dispatched) == DispatchMarkers.REUSABLE_CLAIMED);
      // Read again after the spin, so the value reflects the slot once the claimed marker has
      // gone.
      Object reusable = updater.get(dispatched);
      CancellableTask task;
      if (reusable instanceof CancellableTask) {
        task = (CancellableTask) reusable;
      } else {
        task = null;
      }
      if (task != null) {
        task.detachChild();
      }
    }
    // Set on every path, including when there was nothing to release.
    this.intercepted = Markers.UNSET;
  }
}
