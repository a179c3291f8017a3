package dashboard;

/**
 * Runs once, passing ResetBindingFunction to setState, and returns unit without suspending.
 */
public final class ToggleCoroutine extends z9.i_2 implements G9.e_2 {

    public final DashboardViewModel presenter;

    public ToggleCoroutine(DashboardViewModel dashboardViewModel, x9.d_2 continuation) {
        super(2, continuation);
        this.presenter = dashboardViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body immediately.
        ToggleCoroutine toggleCoroutine = (ToggleCoroutine) o((R9.z_2) obj, (x9.d_2) obj2);
        t9.o_2 unit = t9.o_2.a;
        toggleCoroutine.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object obj, x9.d_2 continuation) {
        // The scope argument is ignored; only the continuation carries over.
        return new ToggleCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object q(Object obj) {
        y9.a_2 coroutineSingletons = y9.a_2.COROUTINE_SUSPENDED;
        v7.a_2.R(obj);
        DashboardViewModel dashboardViewModel = this.presenter;
        ResetBindingFunction resetBindingFunction = ResetBindingFunction.INSTANCE;
        dashboardViewModel.setState(resetBindingFunction);
        return t9.o_2.a;
    }
}
