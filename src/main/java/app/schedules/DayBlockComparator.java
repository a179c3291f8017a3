/*
 * Compares two ScheduleBlock objects only by their startTime fields, delegating the comparison to
 * CommonUtils.compareNullable.
 */
package app.schedules;

import java.util.Comparator;

import app.restrictions.ScheduleBlock;
import app.util2.CommonUtils;

/** Orders schedule blocks by start time. */
public final class DayBlockComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to ScheduleBlock, so any other element type throws
        // ClassCastException.
        return CommonUtils.compareNullable(((ScheduleBlock) obj).startTime, ((ScheduleBlock) obj2).startTime);
    }
}
