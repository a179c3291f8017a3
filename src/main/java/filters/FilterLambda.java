package filters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.Instant;

import schedule.Interval;

/**
 * Kind 21: keeps the resolver's intervals that are not over at the given time (open-ended, or
 * ending after it).
 */
public final class FilterLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public FilterLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        Interval interval = (Interval) obj;
        Intrinsics.checkNotNullParameter(interval, "it");
        Instant now = (Instant) this.captured;
        return interval.openEnded || interval.end.compareTo(now) > 0;
    }
}
