/*
 * Holds one-argument functions over ScheduleBlock, with kind choosing the test or mapping. The
 * choices are a type check, the active flag, the block moved to today's end time, and whether the
 * block is enabled for today's weekday. Each shared constant fixes one kind.
 */
package app.access;

import app.restrictions.ScheduleBlock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.TimeZone;

public final class StateFilters extends Lambda implements Function1 {

    public static final StateFilters IS_SCHEDULE_BLOCK = new StateFilters(1, 0);

    public static final StateFilters IS_ACTIVE = new StateFilters(1, 1);

    public static final StateFilters AT_CURRENT_END = new StateFilters(1, 2);

    public static final StateFilters ENABLED_TODAY = new StateFilters(1, 3);

    public final int kind;

    public StateFilters(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // This test accepts any object; null gives false because instanceof is false for
                // null.
                return obj instanceof ScheduleBlock;
            case 1:
                {
                    ScheduleBlock scheduleBlock = (ScheduleBlock) obj;
                    // A null block makes checkNotNullParameter throw before the flag is read.
                    Intrinsics.checkNotNullParameter(scheduleBlock, "it");
                    return scheduleBlock.active;
                }
            case 2:
                {
                    ScheduleBlock scheduleBlock = (ScheduleBlock) obj;
                    Intrinsics.checkNotNullParameter(scheduleBlock, "it");
                    // Keeps today's date from LocalDateTime.now() and replaces only the time of
                    // day with the block's end time. For example, now at 14:20 with an end time of
                    // 21:00 gives today at 21:00, which is then handed to atDateTime.
                    return ScheduleBlock.atDateTime(scheduleBlock, LocalDateTime.now().with(scheduleBlock.endTime.toLocalTime()));
                }
            default:
                {
                    ScheduleBlock scheduleBlock = (ScheduleBlock) obj;
                    Intrinsics.checkNotNullParameter(scheduleBlock, "it");
                    Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
                    Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
                    ZoneId zone = ZoneId.of(TimeZone.getDefault().getID());
                    Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
                    // The weekday comes from the current instant in the default time zone, so near
                    // midnight it follows the device's local date.
                    DayOfWeek day = ZonedDateTime.ofInstant(now, zone).getDayOfWeek();
                    Intrinsics.checkNotNullExpressionValue(day, "getDayOfWeek(...)");
                    // Both conditions must hold. A day missing from the map, or mapped to null or
                    // false, gives false even when isEnabled is true.
                    return Intrinsics.areEqual(scheduleBlock.days.get(day), Boolean.TRUE) && scheduleBlock.isEnabled;
                }
        }
    }
}
