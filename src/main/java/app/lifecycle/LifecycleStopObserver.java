/*
 * On the observed lifecycle's ON_STOP event, passes the host object to the binding's callback and
 * then unregisters itself, so the callback runs at most once per registration.
 */
package app.lifecycle;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import bindings.LazyBinding;

public final class LifecycleStopObserver implements LifecycleObserver {
    public final LazyBinding value;
    public final Lifecycle lifecycle;
    public final Object host;

    public LifecycleStopObserver(LazyBinding weakReferenceLifecycleObserverState, Object obj, Lifecycle lifecycle) {
        this.value = weakReferenceLifecycleObserverState;
        this.host = obj;
        this.lifecycle = lifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        this.value.callback.invoke(this.host);
        // Removed after the callback, so if the callback throws, the observer stays registered.
        this.lifecycle.removeObserver(this);
    }
}
