package dashboard;

/**
 * Stateless, so the single INSTANCE serves every caller.
 */
public final class ResetBindingFunction extends H9.k implements G9.c_2 {

    public static final ResetBindingFunction INSTANCE = new ResetBindingFunction(1);

    public ResetBindingFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object g(Object obj) {
        DashboardViewState dashboardViewState = (DashboardViewState) obj;
        H9.j_2.e(dashboardViewState, "it");
        // Copies the state with only the eighth property reset to null.
        return DashboardViewState.copy$default(dashboardViewState, null, null, null, null, null, 0, 0, null, 383);
    }
}
