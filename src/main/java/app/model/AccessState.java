/*
 * Holds an access.AccessState together with a current rule (its id, its DbRule and an end Instant)
 * and a next schedule block (its id, its DbRule and a start Instant). Values of this type compare,
 * hash and print field by field. Two instances with the same contents are equal and can serve as
 * the same map key.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import model.DbRule;
import org.threeten.bp.Instant;

public final class AccessState {
    public final Instant currentEnd;
    public final DbRule currentRule;
    public final String currentRuleId;
    public final DbRule nextScheduleBlock;
    public final String nextScheduleBlockId;
    public final Instant nextScheduleBlockStart;
    /**
     * hashCode calls state.hashCode() with no null guard, so callers must pass a non-null state.
     * Every other field may be null.
     */
    public final access.AccessState state;

    /**
     * Each argument is stored as given, with no checks or copies. The rule id and the rule object
     * are separate fields and are not checked against each other.
     */
    public AccessState(access.AccessState state, String currentRuleId, DbRule currentRule, Instant currentEnd, String nextScheduleBlockId, DbRule nextScheduleBlock, Instant nextScheduleBlockStart) {
        this.state = state;
        this.currentRuleId = currentRuleId;
        this.currentRule = currentRule;
        this.currentEnd = currentEnd;
        this.nextScheduleBlockId = nextScheduleBlockId;
        this.nextScheduleBlock = nextScheduleBlock;
        this.nextScheduleBlockStart = nextScheduleBlockStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessState)) {
            return false;
        }
        AccessState accessState = (AccessState) obj;
        // state is compared with != (identity). Every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this.state != accessState.state || !Intrinsics.areEqual(this.currentRuleId, accessState.currentRuleId) || !Intrinsics.areEqual(this.currentRule, accessState.currentRule) || !Intrinsics.areEqual(this.currentEnd, accessState.currentEnd) || !Intrinsics.areEqual(this.nextScheduleBlockId, accessState.nextScheduleBlockId) || !Intrinsics.areEqual(this.nextScheduleBlock, accessState.nextScheduleBlock) || !Intrinsics.areEqual(this.nextScheduleBlockStart, accessState.nextScheduleBlockStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold uses the usual multiplier 31, in the same order as equals, and a null field
        // adds 0. Example: with every nullable field null, the result is state.hashCode() * 31^6,
        // wrapping on int overflow.
        int hashCode = this.state.hashCode() * 31;
        int i = 0;
        String currentRuleId = this.currentRuleId;
        int hashCode2 = (hashCode + (currentRuleId == null ? 0 : currentRuleId.hashCode())) * 31;
        DbRule currentRule = this.currentRule;
        int hashCode3 = (hashCode2 + (currentRule == null ? 0 : currentRule.hashCode())) * 31;
        Instant currentEnd = this.currentEnd;
        int hashCode4 = (hashCode3 + (currentEnd == null ? 0 : currentEnd.hashCode())) * 31;
        String nextScheduleBlockId = this.nextScheduleBlockId;
        int hashCode5 = (hashCode4 + (nextScheduleBlockId == null ? 0 : nextScheduleBlockId.hashCode())) * 31;
        DbRule nextScheduleBlock = this.nextScheduleBlock;
        int hashCode6 = (hashCode5 + (nextScheduleBlock == null ? 0 : nextScheduleBlock.hashCode())) * 31;
        Instant nextScheduleBlockStart = this.nextScheduleBlockStart;
        if (nextScheduleBlockStart != null) {
            i = nextScheduleBlockStart.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        // The state field is labelled current= rather than state=, so log output names it
        // differently from the field.
        return "AccessState(current=" + this.state + ", currentRuleId=" + this.currentRuleId + ", currentRule=" + this.currentRule + ", currentEnd=" + this.currentEnd + ", nextScheduleBlockId=" + this.nextScheduleBlockId + ", nextScheduleBlock=" + this.nextScheduleBlock + ", nextScheduleBlockStart=" + this.nextScheduleBlockStart + ")";
    }
}
