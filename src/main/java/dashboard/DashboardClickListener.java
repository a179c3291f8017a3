/*
 * Routes debounced clicks on dashboard controls to DashboardView handlers, and the int given at
 * construction chooses which handler runs.
 */
package dashboard;

import android.view.View;

import com.calsato.ourpactjr.ui.dashboard.DashboardView;

import butterknife.internal.DebouncingOnClickListener;

public final class DashboardClickListener extends DebouncingOnClickListener {
    public final int selector;
    public final DashboardView dashboardView;

    public DashboardClickListener(DashboardView view, int selector) {
        this.selector = selector;
        this.dashboardView = view;
    }

    @Override
    public final void doClick(View v) {
        // Selector 0 opens the overflow menu and passes the clicked view, 1 opens schedules, and
        // every other value falls through to the house handler.
        switch (selector) {
        case 0:
            this.dashboardView.onOverflowMenuClicked$app_externalNonPlayRelease(v);
            return;
        case 1:
            this.dashboardView.onSchedulesClicked$app_externalNonPlayRelease();
            return;
        default:
            this.dashboardView.onHouseClicked$app_externalNonPlayRelease();
            return;
        }
    }

}
