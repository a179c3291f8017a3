/*
 * Immutable value record for a manual block rule, with the same shape as ManualAllow. It holds
 * account, user and rule ids, an Instant start, a duration that may be null, and active and
 * suspended flags. The TimedRule getters return these fields directly. Equality and hashing use
 * every field. Because equals checks for ManualBlock, a block and an allow built from the same
 * values stay distinct.
 */
package app.restrictions;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import org.threeten.bp.Duration;

public final class ManualBlock extends TimedRule {
    public final String accountId;
    public final boolean active;
    public final String userId;
    public final String ruleId;
    public final Instant startTime;
    public final Duration duration;
    public final boolean suspended;

    /**
     * Only the three ids and startTime are checked for null; duration may be null and the two
     * flags are plain booleans.
     */
    public ManualBlock(String accountId, String userId, String ruleId, Instant startTime, Duration duration, boolean active, boolean suspended) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        this.accountId = accountId;
        this.userId = userId;
        this.ruleId = ruleId;
        this.startTime = startTime;
        this.duration = duration;
        this.active = active;
        this.suspended = suspended;
    }

    @Override
    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public final String getRuleId() {
        return this.ruleId;
    }

    @Override
    public final Duration getDuration() {
        return this.duration;
    }

    @Override
    public final Instant getStartTime() {
        return this.startTime;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isSuspended() {
        return this.suspended;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualBlock)) {
            return false;
        }
        ManualBlock manualBlock = (ManualBlock) obj;
        // areEqual compares duration null-safely; two blocks with no duration match on that field.
        return Intrinsics.areEqual(this.accountId, manualBlock.accountId) && Intrinsics.areEqual(this.userId, manualBlock.userId) && Intrinsics.areEqual(this.ruleId, manualBlock.ruleId) && Intrinsics.areEqual(this.startTime, manualBlock.startTime) && Intrinsics.areEqual(this.duration, manualBlock.duration) && this.active == manualBlock.active && this.suspended == manualBlock.suspended;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    public final int hashCode() {
        // The ids and startTime are combined with factor 31 in declaration-independent constructor
        // order, so reordering these steps would change hash values but not correctness as long as
        // equals still covers the same fields.
        int hashCode = (this.startTime.hashCode() + LogFormatter.combineHash(LogFormatter.combineHash(this.accountId.hashCode() * 31, 31, this.userId), 31, this.ruleId)) * 31;
        Duration duration = this.duration;
        // A null duration counts as 0; active then suspended finish the hash.
        return Boolean.hashCode(this.suspended) + LogFormatter.combineFlag((hashCode + (duration == null ? 0 : duration.hashCode())) * 31, 31, this.active);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualBlock(accountId=");
        sb.append(this.accountId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", ruleId=");
        sb.append(this.ruleId);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", suspended=");
        return LogFormatter.finish(sb, this.suspended, ")");
    }
}
