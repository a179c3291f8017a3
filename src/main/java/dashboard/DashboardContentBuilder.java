/*
 * Composable content for NewDashboardFragment, chosen by index. Index 0 draws DashboardLayout from
 * the fragment's dashboard and schedules view models. Any other index applies a theme picked from
 * a string resource collected as state, and nests an index-0 builder for the same fragment as its
 * content. Both branches check the changed mask first so the composer can skip work.
 */
package dashboard;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.schedules.SchedulesViewModelProvider;
import app.sidesheet.ResultKt;
import app.support.CompatUtils;
import app.theme.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DashboardContentBuilder extends Lambda implements Function2 {

    public final int index;
    public final NewDashboardFragment fragment;

    public DashboardContentBuilder(NewDashboardFragment newDashboardFragment, int index) {
        super(2);
        this.index = index;
        this.fragment = newDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        NewDashboardFragment newDashboardFragment = this.fragment;
        int index = this.index;
        Composer composer = (Composer) obj;
        // obj2 is the changed bitmask that the composer passes with the call, and the skip checks
        // below read only its low bits.
        int intValue = ((Number) obj2).intValue();
        switch (index) {
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Both view models are read through getValue on each composition of this
                    // branch, and DashboardLayout gets them with a null first argument.
                    ResultKt.DashboardLayout(null, (DashboardStateProvider) newDashboardFragment.viewModel.getValue(), (SchedulesViewModelProvider) newDashboardFragment.schedulesViewModel.getValue(), composer, 64);
                    break;
                }
            default:
                // Example: a mask of 2 gives 2 & 11 = 2, so the group is skipped while
                // getSkipping() is true. A mask of 3 gives 3, so the content is composed.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The nested content is wrapped by composableLambda under a fixed key, so the
                    // composer can reuse it across recompositions instead of treating it as new
                    // each time.
                    ThemeDefaults.applyThemeById(CompatUtils.collectStringResAsState(newDashboardFragment.requireContext(), composer), ComposableLambdaKt.composableLambda(composer, -1330318165, true, new DashboardContentBuilder(newDashboardFragment, 0)), composer, 48);
                    break;
                }
        }
        return unit;
    }
}
