package app.schedules;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;

import helpers.LogFormatter;

/**
 * Immutable state snapshot for the schedules screen.
 *
 * @property selectedDay The selected day
 * @property allowanceEnabled Whether the allowance is enabled
 * @property allowance Allowance data, or null
 * @property scheduleBlocks Schedule blocks shown on the screen
 */
public final class SchedulesState {

    // -- Fields

    public final DayOfWeek selectedDay;

    public final boolean allowanceEnabled;

    public final Map allowance;

    public final List scheduleBlocks;

    // -- Constructor

    /** Creates a new instance. */
    public SchedulesState(DayOfWeek selectedDay, boolean allowanceEnabled, Map allowance, List scheduleBlocks) {
        // The constructor checks nothing, so only copy enforces a non-null selectedDay and
        // scheduleBlocks.
        this.selectedDay = selectedDay;
        this.allowanceEnabled = allowanceEnabled;
        this.allowance = allowance;
        this.scheduleBlocks = scheduleBlocks;
    }

    // -- Data class -- copy, equals, hashCode, toString

    /** Copies {@code state}; each set bit of {@code mask} keeps the matching value of {@code state}. */
    public static SchedulesState copy(SchedulesState state, DayOfWeek selectedDay, boolean allowanceEnabled, Map allowance, List scheduleBlocks, int mask) {
        // Mask bits are 1 for selectedDay, 2 for allowanceEnabled, 4 for allowance and 8 for
        // scheduleBlocks. For example, mask 1 keeps the day and takes the rest from the arguments,
        // and mask 15 returns an equal copy.
        if ((mask & 1) != 0) {
            selectedDay = state.selectedDay;
        }
        if ((mask & 2) != 0) {
            allowanceEnabled = state.allowanceEnabled;
        }
        if ((mask & 4) != 0) {
            allowance = state.allowance;
        }
        if ((mask & 8) != 0) {
            scheduleBlocks = state.scheduleBlocks;
        }
        // Throws if state is null, even when mask is 0.
        state.getClass();
        // After masking, selectedDay and scheduleBlocks must be non-null; allowance may stay null.
        Intrinsics.checkNotNullParameter(selectedDay, "selectedDay");
        Intrinsics.checkNotNullParameter(scheduleBlocks, "scheduleBlocks");
        return new SchedulesState(selectedDay, allowanceEnabled, allowance, scheduleBlocks);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchedulesState)) {
            return false;
        }
        SchedulesState schedulesState = (SchedulesState) other;
        if (this.selectedDay != schedulesState.selectedDay) {
            return false;
        }
        if (this.allowanceEnabled != schedulesState.allowanceEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowance, schedulesState.allowance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleBlocks, schedulesState.scheduleBlocks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal states hash equal. A null allowance
        // contributes 0.
        int e = LogFormatter.combineFlag(this.selectedDay.hashCode() * 31, 31, this.allowanceEnabled);
        Map map = this.allowance;
        return this.scheduleBlocks.hashCode() + ((e + (map == null ? 0 : map.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SchedulesState(selectedDay=" + this.selectedDay + ", allowanceEnabled=" + this.allowanceEnabled + ", allowance=" + this.allowance + ", scheduleBlocks=" + this.scheduleBlocks + ")";
    }
}
