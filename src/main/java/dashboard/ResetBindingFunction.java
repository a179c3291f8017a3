/*
 * Stateless one-argument function that maps a DashboardViewState to a copy with one property
 * cleared. ToggleCoroutine hands its shared INSTANCE to DashboardPresenter.runOnMainThread.
 */
package dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetBindingFunction extends Lambda implements Function1 {

    public static final ResetBindingFunction INSTANCE = new ResetBindingFunction(1);

    public ResetBindingFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardViewState dashboardViewState = (DashboardViewState) obj;
        // A null state throws here, so copy is never called with null.
        Intrinsics.checkNotNullParameter(dashboardViewState, "it");
        // Copies the state with only the eighth property reset to null.
        return DashboardViewState.copy(dashboardViewState, null, null, null, null, null, 0, 0, null, 383);
    }
}
