/*
 * Replays a schedule-content call with captured arguments. caseIndex 0 calls
 * ScheduleComponents.ScheduleContent; any other value calls
 * SchedulePreviews.ScheduleContentPreview with the same content, padding and overlay.
 */
package app.schedule.ui;

import L.U0_2;
import L.e0_2;
import L.r_2;

import H9.Lambda;
import G9.Function2;
import t9.Unit;

import app.previews.SchedulePreviews;

import z.PaddingValues;

public final class ForwardingLambda extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Stored under U0_2 but cast back to e0_2 in invoke, which holds because the constructor
     * accepts only e0_2.
     */
    public final U0_2 content;
    public final PaddingValues target;
    public final U0_2 overlay;
    public final int flags;

    public ForwardingLambda(e0_2 content, PaddingValues target, e0_2 overlay, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.content = content;
        this.target = target;
        this.overlay = overlay;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        r_2 composer = (r_2) arg1;
        ((Number) arg2).intValue();
        switch (caseIndex) {
            case 0: {
                // The caller's flags are read and dropped. The captured flags get their lowest bit
                // set and pass through L.d_2.updateChangedFlags instead.
                int updated = L.d_2.updateChangedFlags(flags | 1);
                e0_2 c = (e0_2) content;
                e0_2 e = (e0_2) overlay;
                ScheduleComponents.ScheduleContent(c, target, e, composer, updated);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                int updated = L.d_2.updateChangedFlags(flags | 1);
                e0_2 c = (e0_2) content;
                e0_2 e = (e0_2) overlay;
                SchedulePreviews.ScheduleContentPreview(c, target, e, composer, updated);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

}
