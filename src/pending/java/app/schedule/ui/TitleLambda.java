/*
 * Section-title slot. caseIndex 0 loads one string resource and calls
 * ScheduleComponents.SectionTitle. Any other value loads a different string resource and calls
 * SchedulePreviews.SectionTitlePreview. Both pass along the captured navigator and content.
 */
package app.schedule.ui;

import L.U0_2;
import L.e0_2;
import L.r_2;

import H9.Lambda;
import G9.Function2;
import t9.Unit;

import app.previews.SchedulePreviews;
import app.schedules.SchedulesViewModelProvider;

public final class TitleLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final SchedulesViewModelProvider navigator;
    public final U0_2 content;

    public TitleLambda(SchedulesViewModelProvider navigator, e0_2 content, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        r_2 composer = (r_2) arg1;
        int number = ((Number) arg2).intValue();
        switch (caseIndex) {
            case 0: {
                // Skipped only when the bits under mask 11 equal 2 and the composer is skipping.
                // For example, flags 2 can skip, while 3 or 10 always redraw.
                if ((number & 11) != 2 || !composer.getSkipping()) {
                    String s = G7.b_2.stringResource(2131886204, composer);
                    e0_2 d = (e0_2) this.content;
                    // The callee always receives the constant 0 as its flags, whatever arrived
                    // here.
                    ScheduleComponents.SectionTitle(s, navigator, d, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // Same skip test as case 0, then the preview call with the other string.
                if ((number & 11) != 2 || !composer.getSkipping()) {
                    String s = G7.b_2.stringResource(2131886529, composer);
                    e0_2 d = (e0_2) this.content;
                    SchedulePreviews.SectionTitlePreview(s, navigator, d, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

}
