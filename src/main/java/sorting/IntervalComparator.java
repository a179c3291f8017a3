package sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import schedule.Interval;

/**
 * Orders the resolver's intervals by their start: kind 3 the manual (timed) rules' intervals, kind
 * 4 the schedule blocks' intervals.
 */
public final class IntervalComparator implements Comparator {
    public final int kind;

    public IntervalComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Interval) first).start, ((Interval) second).start);
    }
}
