package app.access;

import app.restrictions.ScheduleBlock;

import java.util.Comparator;

public final class StateComparator implements Comparator {

    /**
     * Both arguments must be ScheduleBlocks. They are ordered only by endTime through na.l.h.
     */
    @Override
    public final int compare(Object first, Object second) {
        return na.l.h(((ScheduleBlock) first).endTime, ((ScheduleBlock) second).endTime);
    }
}
