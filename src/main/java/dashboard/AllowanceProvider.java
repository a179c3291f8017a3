/*
 * Supplies, on demand, the result of running an allowance action against one of the presenter's
 * two use cases. Index 0 picks the pause use case and the PAUSE key, and any other index picks the
 * play use case and the PLAY key. Each invoke fetches the use case from its provider again, wraps
 * it in an AllowanceAction tagged 0 or 1, and hands both to CompatUtils.executeWithResult.
 */
package dashboard;

import allowance.AllowanceAction;
import allowance.AllowanceKeys;
import allowance.AllowanceUseCase;

import app.support.CompatUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllowanceProvider extends Lambda implements Function0 {

    public final int index;
    public final DashboardPresenter owner;

    public AllowanceProvider(DashboardPresenter dashboardViewModel, int index) {
        super(0);
        this.index = index;
        this.owner = dashboardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AllowanceUseCase value = (AllowanceUseCase) this.owner.pauseUseCase.get();
                // getClass() throws NullPointerException here if the provider returned null, so a
                // missing use case fails before the action is built.
                value.getClass();
                AllowanceAction action = new AllowanceAction(value, 0);
                return CompatUtils.executeWithResult(AllowanceKeys.PAUSE, action);
            default:
                AllowanceUseCase value2 = (AllowanceUseCase) this.owner.playUseCase.get();
                value2.getClass();
                AllowanceAction action2 = new AllowanceAction(value2, 1);
                return CompatUtils.executeWithResult(AllowanceKeys.PLAY, action2);
        }
    }
}
