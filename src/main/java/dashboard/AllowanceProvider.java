package dashboard;

import allowance.AllowanceAction;
import allowance.AllowanceKeys;
import allowance.AllowanceUseCase;

import app.support.CompatUtils;

public final class AllowanceProvider extends H9.k implements G9.a_2 {

    public final int index;
    public final DashboardViewModel owner;

    public AllowanceProvider(DashboardViewModel dashboardViewModel, int index) {
        super(0);
        this.index = index;
        this.owner = dashboardViewModel;
    }

    /**
     * Index 0 builds a pause action (AllowanceAction kind 0) keyed by PAUSE. Any other index
     * builds a play action (kind 1) keyed by PLAY.
     */
    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                // The use case is read through get() on every call, not cached here.
                AllowanceUseCase value = (AllowanceUseCase) this.owner.pauseUseCase.get();
                // getClass() throws at once if the use case is null.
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
