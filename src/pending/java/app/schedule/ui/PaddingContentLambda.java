/*
 * Slot content that receives padding from its host and draws the schedule content inside it,
 * placing the captured top and bottom content around that padding. caseIndex 0 calls
 * ScheduleComponents.ScheduleContent; any other value calls
 * SchedulePreviews.ScheduleContentPreview.
 */
package app.schedule.ui;

import L.U0_2;
import L.e0_2;
import L.r_2;

import H9.Intrinsics;
import H9.Lambda;
import G9.Function3;
import t9.Unit;

import app.previews.SchedulePreviews;

import z.PaddingValues;

public final class PaddingContentLambda extends Lambda implements Function3 {
    public final int caseIndex;
    public final U0_2 topContent;
    public final U0_2 bottomContent;

    public PaddingContentLambda(e0_2 topContent, e0_2 bottomContent, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int caseIndex = this.caseIndex;
        PaddingValues padding = (PaddingValues) arg1;
        r_2 composer = (r_2) arg2;
        int number = ((Number) arg3).intValue();
        switch (caseIndex) {
            case 0: {
                // Throws at once if the host passes null padding.
                Intrinsics.checkNotNullParameter(padding, "padding");
                int mask = number;
                // Bits 2, 4 and 8 describe the padding. When all are clear, the composer is asked,
                // and 4 (changed) or 2 (unchanged) is set.
                if ((number & 14) == 0) {
                    boolean z = composer.changed(padding);
                    mask = number | (z ? 4 : 2);
                }
                // Skipped only when the masked bits are exactly 18 and the composer is skipping.
                // For example, incoming 16 with unchanged padding gives 16 | 2 = 18.
                if ((mask & 91) != 18 || !composer.getSkipping()) {
                    // Shifting by 3 and masking with 112 moves the padding's bits up one three-bit
                    // slot, matching its place as the callee's second argument. For example, 4
                    // becomes 32, and 18 becomes 144 & 112 = 16.
                    int bits = mask << 3;
                    int mask2 = bits & 112;
                    int extra = mask2;
                    ScheduleComponents.ScheduleContent((e0_2) topContent, padding, (e0_2) bottomContent, composer, extra);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // Same steps as case 0, ending in the preview call.
                Intrinsics.checkNotNullParameter(padding, "padding");
                int mask = number;
                if ((number & 14) == 0) {
                    boolean z = composer.changed(padding);
                    mask = number | (z ? 4 : 2);
                }
                if ((mask & 91) != 18 || !composer.getSkipping()) {
                    int bits = mask << 3;
                    int mask2 = bits & 112;
                    int extra = mask2;
                    SchedulePreviews.ScheduleContentPreview((e0_2) topContent, padding, (e0_2) bottomContent, composer, extra);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

}
