/*
 * Continuation base for restricted suspension: the constructor rejects any completion whose
 * context is not the empty context, and the context it reports is always that empty one.
 */
package app.coroutine;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends AbstractCoroutine {
  public RestrictedCoroutine(Continuation<Object> continuation) {
    super(continuation);
    // A null completion is accepted; the check compares by identity against the empty-context
    // singleton.
    if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
      throw new IllegalArgumentException(
              "Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
    }
  }

  @Override
  public final CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
