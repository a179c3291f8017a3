package schedule;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cuts the intervals still queued behind one that the timeline has taken: each one starts no
 * earlier than the taken one's end. One that ends by then is left empty (start at or after end),
 * and the resolver drops it.
 */
public final class QueueTrimmer {

    public static final QueueTrimmer instance = new QueueTrimmer();

    public final Object trim(List pending, Instant end) {
        ArrayList trimmed = new ArrayList(pending.size());
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            Interval interval = (Interval) iterator.next();
            if (interval.start.compareTo(end) < 0) {
                interval = new Interval(interval.rule, end, interval.end, interval.openEnded);
            }
            trimmed.add(interval);
        }
        return trimmed;
    }
}
