/*
 * State reducer that replaces the allowance flag, the allowance map and the schedule block list of
 * a SchedulesState while keeping its selected day.
 */
package app.schedules;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateCopyLambda extends Lambda implements Function1 {
    public final boolean allowanceEnabled;
    public final Map allowance;
    public final List scheduleBlocks;

    public StateCopyLambda(Map map, boolean z, List list) {
        super(1);
        this.allowanceEnabled = z;
        this.allowance = map;
        this.scheduleBlocks = list;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The input must be a non-null SchedulesState; a null fails the check here instead of
        // reaching copy.
        SchedulesState updateState = (SchedulesState) obj;
        Intrinsics.checkNotNullParameter(updateState, "it");
        List scheduleBlocks = this.scheduleBlocks;
        // A null block list is rejected here because SchedulesState.copy would reject it anyway;
        // the allowance map may be null and passes through unchanged.
        Intrinsics.checkNotNullExpressionValue(scheduleBlocks, "$scheduleBlocks");
        // Mask 1 keeps the current selected day.
        return SchedulesState.copy(updateState, null, this.allowanceEnabled, this.allowance, scheduleBlocks, 1);
    }

}
