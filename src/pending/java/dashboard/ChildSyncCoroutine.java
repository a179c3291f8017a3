package dashboard;

import syncimpl.SyncGatewayImpl;

/**
 * Runs once to start observing sync, then returns unit without suspending.
 */
public final class ChildSyncCoroutine extends z9.i_2 implements G9.e_2 {

    public final ChildDashboardFragment dashboard;

    public ChildSyncCoroutine(ChildDashboardFragment childDashboardFragment, x9.d_2 continuation) {
        super(2, continuation);
        this.dashboard = childDashboardFragment;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ChildSyncCoroutine childSyncCoroutine = (ChildSyncCoroutine) o((R9.z_2) obj, (x9.d_2) obj2);
        t9.o_2 unit = t9.o_2.a;
        childSyncCoroutine.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object obj, x9.d_2 continuation) {
        return new ChildSyncCoroutine(this.dashboard, continuation);
    }

    /**
     * Requires syncUseCase to be a SyncGatewayImpl; any other SyncGateway throws
     * ClassCastException.
     */
    @Override
    public final Object q(Object obj) {
        y9.a_2 coroutineSingletons = y9.a_2.COROUTINE_SUSPENDED;
        v7.a_2.R(obj);
        ((SyncGatewayImpl) this.dashboard.syncUseCase).observeSync();
        return t9.o_2.a;
    }
}
