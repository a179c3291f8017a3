/*
 * Draws one row of a lazy list. It takes the day at the item index and looks up that day's
 * seconds, then turns them into a text label. The label, the day and the shared state then go to
 * ScheduleComponents.DayRow. The switch has only a default branch, so every caseIndex runs the
 * same code. Composer groups open and close in pairs on every path through the label choice, so
 * adding an early return between a start and its end would unbalance them.
 */
package app.schedule.ui;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.ComposeCalls;
import app.theme.ThemeDimens;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.DayOfWeek;

/**
 * Lazy-list item body. caseIndex 0 treats pages as days and expiries as a Map from day to
 * seconds (a day's allowance). The build holds case 0; the other case (the schedule blocks' rows,
 * SchedulePreviews) waits in src/pending.
 */
public final class ExpiryItemLambda extends Lambda implements Function4 {
    public final int caseIndex;
    public final List pages;
    /**
     * Cast to a Map in invoke; null is allowed and gives 0 seconds for every day.
     */
    public final Object expiries;
    public final State state;

    public ExpiryItemLambda(List pages, Object expiries, State state, int caseIndex) {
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
        Modifier.Companion modifier = Modifier.Companion;
        List pages = this.pages;
        State state = this.state;
        int caseIndex = this.caseIndex;
        // Bit for an unchanged index; it becomes 32 when the composer reports the index as
        // changed.
        int i = 16;
        switch (caseIndex) {
            default: {
                LazyItemScope host = (LazyItemScope) arg1;
                int index = ((Number) arg2).intValue();
                Composer composer = (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int flags2 = flags;
                // When the caller left the scope's bits (2 and 4) clear, the composer is asked,
                // and 4 (changed) or 2 (unchanged) is recorded.
                if ((flags & 6) == 0) {
                    boolean z = composer.changed(host);
                    flags2 = flags | (z ? 4 : 2);
                }
                // The index uses bits 16 and 32 and is checked only when the caller left both
                // clear.
                if ((flags & 48) == 0) {
                    boolean z = composer.changed(index);
                    if (z) {
                        i = 32;
                    }
                    flags2 = flags2 | i;
                }
                // The body is skipped only when the masked bits equal 146 and the composer is
                // skipping. For example, incoming flags 128 with scope and index unchanged give
                // 128 | 2 | 16 = 146.
                if ((flags2 & 147) != 146 || !composer.getSkipping()) {
                    // pages must hold DayOfWeek values and index must lie inside it, or the cast
                    // or get throws.
                    DayOfWeek page = (DayOfWeek) pages.get(index);
                    composer.startReplaceableGroup(-1418581640);
                    Map map = (Map) expiries;
                    Integer num;
                    int seconds;
                    // A null map, a missing day or a null value all give 0 seconds, which falls
                    // into the non-positive label below.
                    if (map != null && (num = (Integer) map.get(page)) != null) {
                        seconds = num;
                    } else {
                        seconds = 0;
                    }
                    Modifier modifier2 = ComposeCalls.padding(ComposeCalls.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, ThemeDimens.paddingMedium, 0.0F, 0.0F), ThemeDimens.paddingSmall, 0.0F);
                    List daysOfWeek = ScheduleComponents.daysOfWeek;
                    composer.startReplaceableGroup(2146064795);
                    composer.startReplaceableGroup(-1738553926);
                    // Widened to long so the comparisons with TimeUnit results use long
                    // arithmetic.
                    long sec = seconds;
                    String resource;
                    // 86,400 seconds or more (a whole day) picks the first fixed string. Each
                    // branch closes group -1738553926 itself before moving on.
                    if (sec >= TimeUnit.DAYS.toSeconds(1L)) {
                        resource = StringResources_androidKt.stringResource(2131886108, composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(-1738550371);
                        // Zero or negative seconds pick the second fixed string.
                        if (seconds <= 0) {
                            resource = StringResources_androidKt.stringResource(2131886525, composer, 0);
                            composer.endReplaceableGroup();
                        } else {
                            composer.endReplaceableGroup();
                            composer.startReplaceableGroup(1135120369);
                            // Example: 5,400 seconds is 90 minutes, giving hours2 = 1 and hour3
                            // (the leftover minutes) = 30, so the first plural resource is used.
                            // 1,500 seconds gives 25 minutes and hours2 = 0, so the second is
                            // used. 59 seconds truncates to 0 minutes.
                            long minutes = sec / TimeUnit.MINUTES.toSeconds(1L);
                            TimeUnit hoursUnit = TimeUnit.HOURS;
                            long hours2 = minutes / hoursUnit.toMinutes(1L);
                            long hour3 = minutes % hoursUnit.toMinutes(1L);
                            if (hours2 >= 1L) {
                                composer.startReplaceableGroup(718004888);
                                resource = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getQuantityString(2131755008, (int) hours2 + (int) hour3, Long.valueOf(hours2), Long.valueOf(hour3));
                            } else {
                                composer.startReplaceableGroup(718211782);
                                resource = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getQuantityString(2131755009, (int) hour3, Long.valueOf(hours2), Long.valueOf(hour3));
                            }
                            composer.endReplaceableGroup();
                            Intrinsics.checkNotNull(resource);
                            composer.endReplaceableGroup();
                        }
                    }
                    composer.endReplaceableGroup();
                    // The last-row test uses the size of ScheduleComponents.daysOfWeek, not of
                    // pages: with n entries, only index n - 1 is marked last.
                    int lastIndex = daysOfWeek.size() - 1;
                    ScheduleComponents.DayRow(modifier2, page, resource, index == lastIndex, state, composer, 6);
                    composer.endReplaceableGroup();
                } else {
                    // A skipped row keeps what the composer already holds for this group.
                    composer.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
        }
    }

}
