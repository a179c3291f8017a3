package schedule;

import app.restrictions.Rule2;

import org.threeten.bp.Instant;

/**
 * One stretch of a rule on the access-state timeline: from start up to end (end excluded). An
 * open-ended interval (a manual rule without a duration) has no end; its end is Instant.MAX.
 */
public final class Interval {
    public final Rule2 rule;
    public final Instant start;
    public final Instant end;
    public final boolean openEnded;

    public Interval(Rule2 rule, Instant start, Instant end, boolean openEnded) {
        this.rule = rule;
        this.start = start;
        this.end = end;
        this.openEnded = openEnded;
    }

    @Override
    public final String toString() {
        return "Interval(rule=" + this.rule.getRuleId() + ", start=" + this.start + ", end=" + this.end + ", openEnded=" + this.openEnded + ")";
    }
}
