/*
 * Replays a top-bar call with a captured provider and flags. caseIndex 0 calls
 * ScheduleComponents.ScheduleTopBar; any other value calls SchedulePreviews.ScheduleTopBarPreview.
 */
package app.schedule.ui;

import L.r_2;

import H9.Lambda;
import G9.Function2;
import t9.Unit;

import app.previews.SchedulePreviews;
import app.schedules.SchedulesViewModelProvider;

public final class SimpleContentLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final SchedulesViewModelProvider callback;
    public final int flags;

    public SimpleContentLambda(SchedulesViewModelProvider callback, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        r_2 composer = (r_2) arg1;
        ((Number) arg2).intValue();
        switch (caseIndex) {
            case 0: {
                // The caller's flags are ignored. The captured flags get their lowest bit set and
                // pass through L.d_2.updateChangedFlags.
                int updated = L.d_2.updateChangedFlags(flags | 1);
                int updated2 = updated;
                ScheduleComponents.ScheduleTopBar(callback, composer, updated2);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                int updated = L.d_2.updateChangedFlags(flags | 1);
                // These local copies change nothing; the call gets the same provider, composer and
                // flags as case 0.
                SchedulesViewModelProvider provider = callback;
                r_2 composer2 = composer;
                int flags = updated;
                SchedulePreviews.ScheduleTopBarPreview(provider, composer2, flags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

}
