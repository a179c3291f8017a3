/*
 * Renders one lazy-list item, with caseIndex choosing the kind of row. Case 0 takes a Page, reads
 * its seconds from the expiries Map, builds a label and draws it with ScheduleComponents.DayRow.
 * Any other value takes a ScheduleBlock and draws it with SchedulePreviews.BlockRowPreview. Both
 * branches first work out which inputs changed and skip the row when nothing did and the composer
 * allows it. Group starts and ends are paired on every path, so an early return between them would
 * unbalance the composer.
 */
package app.schedule.ui;

import A.LazyItemScope;

import G9.Function4;
import H9.Intrinsics;
import H9.Lambda;

import L.U0_2;
import L.e0_2;
import L.r_2;

import android.content.Context;

import app.pages.Page;
import app.previews.SchedulePreviews;
import app.restrictions.ScheduleBlock;
import app.theme.ThemeSpacing;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import Y.Modifier;
import t9.Unit;

public final class ExpiryItemLambda extends Lambda implements Function4 {
    public final int caseIndex;
    public final List pages;
    /**
     * Its type depends on caseIndex: in case 0 a Map from Page to Integer seconds, where null is
     * allowed; in the default case a non-null List, of which only the size is read.
     */
    public final Object expiries;
    public final U0_2 state;

    public ExpiryItemLambda(List pages, Object expiries, e0_2 state, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.pages = pages;
        this.expiries = expiries;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        Unit unit = Unit.INSTANCE;
        Object expiries = this.expiries;
        Y.i_2 modifier = Y.i_2.b;
        List pages = this.pages;
        U0_2 state = this.state;
        int caseIndex = this.caseIndex;
        // Bit for an unchanged index; set to 32 when the composer reports a change.
        int i = 16;
        switch (caseIndex) {
            case 0: {
                LazyItemScope host = (LazyItemScope) arg1;
                int index = ((Number) arg2).intValue();
                r_2 composer = (r_2) arg3;
                int flags = ((Number) arg4).intValue();
                int flags2 = flags;
                // When the caller left bits 2 and 4 clear, the composer is asked about the scope,
                // and 4 (changed) or 2 (unchanged) is recorded.
                if ((flags & 6) == 0) {
                    boolean z = composer.changed(host);
                    flags2 = flags | (z ? 4 : 2);
                }
                // Same for the index, in bits 16 and 32.
                if ((flags & 48) == 0) {
                    boolean z = composer.changed(index);
                    if (z) {
                        i = 32;
                    }
                    flags2 = flags2 | i;
                }
                // Skipped only when the masked bits equal 146 and the composer is skipping. For
                // example, incoming 128 with both inputs unchanged gives 128 | 2 | 16 = 146.
                if ((flags2 & 147) != 146 || !composer.getSkipping()) {
                    Page page = (Page) pages.get(index);
                    composer.startReplaceGroup(-1418581640);
                    Map map = (Map) expiries;
                    Integer num;
                    int seconds;
                    // A null map, a missing page or a null value all give 0 seconds.
                    if (map != null && (num = (Integer) map.get(page)) != null) {
                        seconds = num;
                    } else {
                        seconds = 0;
                    }
                    Modifier modifier2 = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, ThemeSpacing.medium, 0.0F, 0.0F, 13), ThemeSpacing.small, 0.0F, 2);
                    List daysOfWeek = ScheduleComponents.daysOfWeek;
                    composer.startReplaceGroup(2146064795);
                    composer.startReplaceGroup(-1738553926);
                    long sec = seconds;
                    String resource;
                    // A whole day (86,400 seconds) or more picks the first fixed string, and zero
                    // or less picks the second.
                    if (sec >= TimeUnit.DAYS.toSeconds(1L)) {
                        resource = G7.b_2.stringResource(2131886108, composer);
                        composer.end(false);
                    } else {
                        composer.end(false);
                        composer.startReplaceGroup(-1738550371);
                        if (seconds <= 0) {
                            resource = G7.b_2.stringResource(2131886525, composer);
                            composer.end(false);
                        } else {
                            composer.end(false);
                            composer.startReplaceGroup(1135120369);
                            // Example: 5,400 seconds gives 90 minutes, so hours2 = 1 and hour3 =
                            // 30 leftover minutes, using the first plural resource. 1,500 seconds
                            // gives 25 minutes and hours2 = 0, using the second.
                            long minutes = sec / TimeUnit.MINUTES.toSeconds(1L);
                            TimeUnit hoursUnit = TimeUnit.HOURS;
                            long hours2 = minutes / hoursUnit.toMinutes(1L);
                            long hour3 = minutes % hoursUnit.toMinutes(1L);
                            if (hours2 >= 1L) {
                                composer.startReplaceGroup(718004888);
                                resource = ((Context) composer.consume(y0.L_2.LocalContext)).getResources().getQuantityString(2131755008, (int) hours2 + (int) hour3, Long.valueOf(hours2), Long.valueOf(hour3));
                            } else {
                                composer.startReplaceGroup(718211782);
                                resource = ((Context) composer.consume(y0.L_2.LocalContext)).getResources().getQuantityString(2131755009, (int) hour3, Long.valueOf(hours2), Long.valueOf(hour3));
                            }
                            composer.end(false);
                            Intrinsics.checkNotNull(resource);
                            composer.end(false);
                        }
                    }
                    composer.end(false);
                    // Last-row test against ScheduleComponents.daysOfWeek: with n entries, only
                    // index n - 1 counts as last.
                    int lastIndex = daysOfWeek.size() - 1;
                    ScheduleComponents.DayRow(modifier2, page, resource, index == lastIndex, state, composer, 6);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            default: {
                LazyItemScope host = (LazyItemScope) arg1;
                int index = ((Number) arg2).intValue();
                r_2 composer = (r_2) arg3;
                int variable = ((Number) arg4).intValue();
                int variable2 = variable;
                // Same change detection as case 0: 4 or 2 for the scope and 32 or 16 for the
                // index, each only when the caller left that slot empty.
                if ((variable & 6) == 0) {
                    boolean z = composer.changed(host);
                    int j = z ? 4 : 2;
                    variable2 = variable | j;
                }
                if ((variable & 48) == 0) {
                    boolean z = composer.changed(index);
                    if (z) {
                        i = 32;
                    } else {
                        i = 16;
                    }
                    variable2 = variable2 | i;
                }
                if ((variable2 & 147) != 146 || !composer.getSkipping()) {
                    // In this branch pages must hold ScheduleBlock values.
                    ScheduleBlock block = (ScheduleBlock) pages.get(index);
                    composer.startReplaceGroup(566944280);
                    // Full width plus ThemeSpacing.medium through b_2.g; unlike case 0, no second
                    // ThemeSpacing.small padding is added.
                    Modifier modifier2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, ThemeSpacing.medium, 0.0F, 0.0F, 13);
                    // The last-row test uses the size of expiries, not of pages. Example: with 4
                    // entries, only index 3 is last.
                    int sz = ((List) expiries).size() - 1;
                    boolean z = index == sz;
                    SchedulePreviews.BlockRowPreview(modifier2, block, z, state, composer, 70);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
        }
    }

}
