package dashboard;

/**
 * Runs once to ensure the web filter is running, then returns unit without suspending.
 */
public final class ChildStartCoroutine extends z9.i_2 implements G9.e_2 {

    public final ChildDashboardFragment dashboard;

    public ChildStartCoroutine(ChildDashboardFragment childDashboardFragment, x9.d_2 continuation) {
        super(2, continuation);
        this.dashboard = childDashboardFragment;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body immediately.
        ChildStartCoroutine childStartCoroutine = (ChildStartCoroutine) o((R9.z_2) obj, (x9.d_2) obj2);
        t9.o_2 unit = t9.o_2.a;
        childStartCoroutine.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object obj, x9.d_2 continuation) {
        return new ChildStartCoroutine(this.dashboard, continuation);
    }

    @Override
    public final Object q(Object obj) {
        y9.a_2 coroutineSingletons = y9.a_2.COROUTINE_SUSPENDED;
        v7.a_2.R(obj);
        this.dashboard.serviceStarter.ensureWebFilterRunning();
        return t9.o_2.a;
    }
}
