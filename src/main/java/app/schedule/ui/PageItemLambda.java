/*
 * Holds every argument of one ScheduleComponents.DayRow call and replays that call with the
 * composer it is given, changing only the flags.
 */
package app.schedule.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.DayOfWeek;

/**
 * Restart body of a day row (ScheduleComponents.DayRow). The build holds branch 0; branch 1 (the
 * padded content of ViewUtils) waits in src/pending.
 */
public final class PageItemLambda extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Typed Object and cast back in invoke, so they must hold a Modifier, a DayOfWeek and a String
     * in that order.
     */
    public final Object modifier;
    public final Object item;
    public final Object label;
    public final boolean isLast;
    public final State state;
    public final int flags;

    public PageItemLambda(Modifier modifier, DayOfWeek item, String label, boolean isLast, State state, int flags) {
        super(2);
        // The only constructor sets 0, and invoke has only a default branch, so the value selects
        // nothing.
        this.caseIndex = 0;
        this.modifier = modifier;
        this.item = item;
        this.label = label;
        this.isLast = isLast;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            default: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The lowest bit of the captured flags is set before
                // RecomposeScopeImplKt.updateChangedFlags rewrites them; the caller's incoming
                // flags are not used.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScheduleComponents.DayRow((Modifier) modifier, (DayOfWeek) item, (String) label, isLast, state, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
