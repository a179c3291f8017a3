/*
 * Click listener that forwards a debounced click to
 * SchedulesView.onDaySelected$app_externalNonPlayRelease, passing along the clicked View. The
 * integer given at construction is stored and switched on in doClick. Every branch, including the
 * default, makes the same call, so that value does not change what happens.
 */
package app.schedules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calsato.ourpactjr.ui.schedules.SchedulesView;

public final class DaySelectedListener extends DebouncingOnClickListener {

    /**
     * Set by whoever creates the listener; any value, including one outside 0 to 5, reaches the
     * same call through the default branch.
     */
    public final int $r8$classId;

    public final SchedulesView view;

    public DaySelectedListener(SchedulesView schedulesView, int i) {
        super();
        this.$r8$classId = i;
        this.view = schedulesView;
    }

    @Override // listeners.ClickListenerBase
    public final void doClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SchedulesView schedulesView = this.view;
                schedulesView.onDaySelected$app_externalNonPlayRelease(view);
                break;
            case 1:
                SchedulesView schedulesView2 = this.view;
                schedulesView2.onDaySelected$app_externalNonPlayRelease(view);
                break;
            case 2:
                SchedulesView schedulesView3 = this.view;
                schedulesView3.onDaySelected$app_externalNonPlayRelease(view);
                break;
            case 3:
                SchedulesView schedulesView4 = this.view;
                schedulesView4.onDaySelected$app_externalNonPlayRelease(view);
                break;
            case 4:
                SchedulesView schedulesView5 = this.view;
                schedulesView5.onDaySelected$app_externalNonPlayRelease(view);
                break;
            case 5:
                SchedulesView schedulesView6 = this.view;
                schedulesView6.onDaySelected$app_externalNonPlayRelease(view);
                break;
            default:
                SchedulesView schedulesView7 = this.view;
                schedulesView7.onDaySelected$app_externalNonPlayRelease(view);
                break;
        }
    }
}
