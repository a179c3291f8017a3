package dashboard;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import screen.ScreenViewModel;
import app.theme.ThemeDefaults;
import app.support.CompatUtils;

/**
 * Index 0 draws the dashboard content with both view models. Any other index wraps that content in
 * a theme.
 */
public final class DashboardContentBuilder extends H9.k implements G9.e_2 {

    public final int index;
    public final NewDashboardFragment fragment;

    public DashboardContentBuilder(NewDashboardFragment newDashboardFragment, int index) {
        super(2);
        this.index = index;
        this.fragment = newDashboardFragment;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        t9.o_2 unit = t9.o_2.a;
        NewDashboardFragment newDashboardFragment = this.fragment;
        int index = this.index;
        L.r_2 composer = (L.r_2) obj;
        // The second argument arrives boxed; any Number subtype is accepted.
        int intValue = ((Number) obj2).intValue();
        switch (index) {
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 11) == 2 && composer.A()) {
                    composer.P();
                    break;
                } else {
                    v7.a_2.a(null, (DashboardStateProvider) newDashboardFragment.viewModelLazy.getValue(), (ScreenViewModel) newDashboardFragment.screenViewModelLazy.getValue(), composer, 64);
                    break;
                }
            default:
                // Same skip rule as index 0: nothing to redraw when the check passes.
                if ((intValue & 11) == 2 && composer.A()) {
                    composer.P();
                    break;
                } else {
                    // The nested builder always uses index 0, so the themed wrapper renders the
                    // dashboard branch and never recurses into itself.
                    ThemeDefaults.applyThemeById(CompatUtils.rememberCompositeLifecycleState(newDashboardFragment.R(), composer), T.b_2.c(-1330318165, new DashboardContentBuilder(newDashboardFragment, 0), composer), composer, 48);
                    break;
                }
        }
        return unit;
    }
}
