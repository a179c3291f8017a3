package app.lifecycle;

import T1.C_2;
import T1.m_2;
import T1.r_2;
import T1.u_2;

import state.DomainFilterImpl;

public final class LifecycleStopObserver implements r_2 {
    public final DomainFilterImpl value;
    public final u_2 lifecycle;
    public final Object host;

    public LifecycleStopObserver(DomainFilterImpl weakReferenceLifecycleObserverState, Object obj, u_2 lifecycle) {
        this.value = weakReferenceLifecycleObserverState;
        this.host = obj;
        this.lifecycle = lifecycle;
    }

    /**
     * On stop, passes the host to the callback and then unregisters itself, so it fires at most
     * once per registration.
     */
    @C_2(m_2.ON_STOP)
    public final void onStop() {
        this.value.callback.g(this.host);
        this.lifecycle.f(this);
    }
}
