package dashboard;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

/**
 * Runs once to ensure the web filter is running, then returns unit without suspending.
 */
public final class DashboardStartCoroutine extends z9.i_2 implements G9.e_2 {

    public final NewDashboardFragment fragment;

    public DashboardStartCoroutine(NewDashboardFragment newDashboardFragment, x9.d_2 continuation) {
        super(2, continuation);
        this.fragment = newDashboardFragment;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body immediately.
        DashboardStartCoroutine dashboardStartCoroutine = (DashboardStartCoroutine) o((R9.z_2) obj, (x9.d_2) obj2);
        t9.o_2 unit = t9.o_2.a;
        dashboardStartCoroutine.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object obj, x9.d_2 continuation) {
        // The scope argument is ignored; only the continuation carries over.
        return new DashboardStartCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        y9.a_2 coroutineSingletons = y9.a_2.COROUTINE_SUSPENDED;
        v7.a_2.R(obj);
        this.fragment.serviceStarter.ensureWebFilterRunning();
        return t9.o_2.a;
    }
}
