/*
 * Holds an immutable snapshot of access: the current state, the rule and end instant in force, and
 * the next scheduled block with its start instant. equals, hashCode and toString cover all five
 * fields, as a value record.
 */
package schedule.access;

import org.threeten.bp.Instant;
import access.AccessState;

import app.restrictions.Rule2;

import kotlin.jvm.internal.Intrinsics;

public final class AccessState2 {
    public final AccessState state;
    public final Rule2 rule;
    public final Instant end;
    public final Rule2 nextBlock;
    public final Instant nextBlockStart;

    /**
     * Only current is checked for null; the rule, end and next-block fields may each be null.
     */
    public AccessState2(AccessState current, Rule2 rule, Instant end, Rule2 nextBlock, Instant nextBlockStart) {
        Intrinsics.checkNotNullParameter(current, "current");
        this.state = current;
        this.rule = rule;
        this.end = end;
        this.nextBlock = nextBlock;
        this.nextBlockStart = nextBlockStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessState2)) {
            return false;
        }
        AccessState2 other = (AccessState2) obj;
        // state is compared by reference with ==, and the other four fields use null-aware
        // equality, so two nulls count as equal.
        return this.state == other.state && Intrinsics.areEqual(this.rule, other.rule) && Intrinsics.areEqual(this.end, other.end) && Intrinsics.areEqual(this.nextBlock, other.nextBlock) && Intrinsics.areEqual(this.nextBlockStart, other.nextBlockStart);
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain in field order, where a null field adds 0.
        int hash = this.state.hashCode() * 31;
        Rule2 rule = this.rule;
        int withRule = (hash + (rule == null ? 0 : rule.hashCode())) * 31;
        Instant end = this.end;
        int withEnd = (withRule + (end == null ? 0 : end.hashCode())) * 31;
        Rule2 nextBlock = this.nextBlock;
        int withNextBlock = (withEnd + (nextBlock == null ? 0 : nextBlock.hashCode())) * 31;
        Instant nextBlockStart = this.nextBlockStart;
        return withNextBlock + (nextBlockStart != null ? nextBlockStart.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use the names current, currentRule, currentEnd, nextScheduleBlock and
        // nextScheduleBlockStart, not the field names.
        return "AccessState(current=" + this.state + ", currentRule=" + this.rule + ", currentEnd=" + this.end + ", nextScheduleBlock=" + this.nextBlock + ", nextScheduleBlockStart=" + this.nextBlockStart + ")";
    }

    /**
     * The default is OPEN, with no rule, end or next block.
     */
    public AccessState2() {
        this(AccessState.OPEN, null, null, null, null);
    }
}
