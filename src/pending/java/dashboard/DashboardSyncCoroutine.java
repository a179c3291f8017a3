package dashboard;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import syncimpl.SyncGatewayImpl;

/**
 * Runs once to start observing sync, then returns unit without suspending.
 */
public final class DashboardSyncCoroutine extends z9.i_2 implements G9.e_2 {

    public final NewDashboardFragment fragment;

    public DashboardSyncCoroutine(NewDashboardFragment newDashboardFragment, x9.d_2 continuation) {
        super(2, continuation);
        this.fragment = newDashboardFragment;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body.
        DashboardSyncCoroutine dashboardSyncCoroutine = (DashboardSyncCoroutine) o((R9.z_2) obj, (x9.d_2) obj2);
        t9.o_2 unit = t9.o_2.a;
        dashboardSyncCoroutine.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object obj, x9.d_2 continuation) {
        return new DashboardSyncCoroutine(this.fragment, continuation);
    }

    /**
     * Requires syncUseCase to be a SyncGatewayImpl; any other SyncGateway throws
     * ClassCastException.
     */
    @Override
    public final Object q(Object obj) {
        y9.a_2 coroutineSingletons = y9.a_2.COROUTINE_SUSPENDED;
        v7.a_2.R(obj);
        ((SyncGatewayImpl) this.fragment.syncUseCase).observeSync();
        return t9.o_2.a;
    }
}
