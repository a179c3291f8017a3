/*
 * Holds a reduced access state: an access.AccessState plus the current rule id and end, and the
 * next schedule block id and start, without the rule objects. The constructor requires only
 * current to be non-null. id is fixed at 1 and still takes part in equals, hashCode and toString.
 */
package app.model;

import access.AccessState;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class AccessStateSlim {
    /**
     * The type is the imported access.AccessState, not app.model.AccessState, because the
     * single-type import shadows the same-package class of that name.
     */
    public final AccessState current;
    public final Instant currentEnd;
    public final String currentRuleId;
    public final int id;
    public final String nextScheduleBlockId;
    public final Instant nextScheduleBlockStart;

    public AccessStateSlim(AccessState current, String currentRuleId, Instant currentEnd, String nextScheduleBlockId, Instant nextScheduleBlockStart) {
        // Only current is checked here, and Intrinsics.checkNotNullParameter throws with the
        // parameter name if it is null. hashCode relies on this when it calls current.hashCode()
        // unguarded.
        Intrinsics.checkNotNullParameter(current, "current");
        this.current = current;
        this.currentRuleId = currentRuleId;
        this.currentEnd = currentEnd;
        this.nextScheduleBlockId = nextScheduleBlockId;
        this.nextScheduleBlockStart = nextScheduleBlockStart;
        // id is never taken from an argument, so every instance carries id 1.
        this.id = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessStateSlim)) {
            return false;
        }
        AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
        // id is compared first, then current by identity, then the nullable fields through
        // Intrinsics.areEqual, so two nulls count as equal.
        if (this.id != accessStateSlim.id || this.current != accessStateSlim.current || !Intrinsics.areEqual(this.currentRuleId, accessStateSlim.currentRuleId) || !Intrinsics.areEqual(this.currentEnd, accessStateSlim.currentEnd) || !Intrinsics.areEqual(this.nextScheduleBlockId, accessStateSlim.nextScheduleBlockId) || !Intrinsics.areEqual(this.nextScheduleBlockStart, accessStateSlim.nextScheduleBlockStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with all four nullable fields null, the result is (current.hashCode() + 31) *
        // 31^4. id contributes 1 * 31, and each null adds 0 before the next * 31.
        int hashCode = (this.current.hashCode() + (Integer.hashCode(this.id) * 31)) * 31;
        int i = 0;
        String currentRuleId = this.currentRuleId;
        int hashCode2 = (hashCode + (currentRuleId == null ? 0 : currentRuleId.hashCode())) * 31;
        Instant currentEnd = this.currentEnd;
        int hashCode3 = (hashCode2 + (currentEnd == null ? 0 : currentEnd.hashCode())) * 31;
        String nextScheduleBlockId = this.nextScheduleBlockId;
        int hashCode4 = (hashCode3 + (nextScheduleBlockId == null ? 0 : nextScheduleBlockId.hashCode())) * 31;
        Instant nextScheduleBlockStart = this.nextScheduleBlockStart;
        if (nextScheduleBlockStart != null) {
            i = nextScheduleBlockStart.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "AccessStateSlim(id=" + this.id + ", current=" + this.current + ", currentRuleId=" + this.currentRuleId + ", currentEnd=" + this.currentEnd + ", nextScheduleBlockId=" + this.nextScheduleBlockId + ", nextScheduleBlockStart=" + this.nextScheduleBlockStart + ")";
    }
}
