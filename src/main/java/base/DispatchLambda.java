package base;

import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;
import app.restrictions.TimedRule;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import schedule.Interval;

/**
 * Kind 14 turns a rule into its interval on the access-state timeline, at the time in primary and
 * in the child's zone in secondary.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final Object primary;
    public final int kind;
    public final Object secondary;

    public DispatchLambda(Object primary, int kind, Object secondary) {
        super(1);
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        Rule2 rule = (Rule2) obj;
        Intrinsics.checkNotNullParameter(rule, "it");
        Instant now = (Instant) this.primary;
        ZoneId zone = (ZoneId) this.secondary;
        if (rule instanceof TimedRule) {
            // A manual rule runs from its start for its duration; without a duration it stays
            // until it is removed.
            Instant start = ((TimedRule) rule).getStartTime();
            Duration duration = ((TimedRule) rule).getDuration();
            if (duration == null) {
                return new Interval(rule, start, Instant.MAX, true);
            }
            return new Interval(rule, start, start.plus(duration), false);
        }
        if (!(rule instanceof ScheduleBlock)) {
            throw new NoWhenBranchMatchedException();
        }
        // A schedule block's occurrence that is not over at now, on the child's calendar: the one
        // of yesterday that runs past midnight, today's, or that of the next day the block names.
        ScheduleBlock block = (ScheduleBlock) rule;
        LocalDate today = ZonedDateTime.ofInstant(now, zone).toLocalDate();
        for (int day = -1; day <= 7; day++) {
            LocalDate date = today.plusDays(day);
            if (!Boolean.TRUE.equals(block.days.get(date.getDayOfWeek()))) {
                continue;
            }
            Instant start = date.atTime(block.startTime).atZone(zone).toInstant();
            Instant end = start.plus(block.duration);
            if (end.compareTo(now) > 0) {
                return new Interval(rule, start, end, false);
            }
        }
        // A block on no day of the week has an empty interval, which the timeline drops.
        return new Interval(rule, now, now, false);
    }
}
