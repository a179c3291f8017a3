package app.access;

import app.restrictions.ScheduleBlock;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StateComparator implements Comparator {

    /**
     * Both arguments must be ScheduleBlocks. They are ordered only by endTime (compareValues).
     */
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ScheduleBlock) first).endTime, ((ScheduleBlock) second).endTime);
    }
}
