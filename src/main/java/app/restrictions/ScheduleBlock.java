/*
 * Immutable recurring block rule. It adds a time-of-day start, a duration, an end date-time that
 * may be null, a rule name, a days map and an enabled flag on top of the Rule2 ids and flags. It
 * extends Rule2 directly rather than TimedRule, so it has no Instant start or getDuration. Two
 * static helpers build copies that change one field, isEnabled or endTime, and share every other
 * field with the source. equals, hashCode and toString span all eleven fields.
 */
package app.restrictions;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;
import org.threeten.bp.LocalDateTime;

import java.util.Map;

public final class ScheduleBlock extends Rule2 {
    public final String accountId;
    public final boolean active;
    public final String userId;
    public final Duration duration;
    public final boolean suspended;
    public final LocalDateTime endTime;
    public final String ruleName;
    public final LocalTime startTime;
    public final String ruleId;
    public final Map days;

    /**
     * Every reference argument except endTime is null-checked, so endTime is the only field that
     * can be null.
     */
    public ScheduleBlock(String accountId, String userId, String ruleId, LocalTime startTime, LocalDateTime endTime, Duration duration, boolean active, boolean suspended, String ruleName, Map days, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(ruleName, "ruleName");
        Intrinsics.checkNotNullParameter(days, "days");
        this.accountId = accountId;
        this.userId = userId;
        this.ruleId = ruleId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.active = active;
        this.suspended = suspended;
        this.ruleName = ruleName;
        // The days map is stored by reference; copies made by the static helpers share this same
        // map.
        this.days = days;
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleBlock)) {
            return false;
        }
        ScheduleBlock scheduleBlock = (ScheduleBlock) obj;
        // days goes through areEqual, so two blocks whose maps hold the same entries match under
        // Map.equals even when the map instances differ.
        return Intrinsics.areEqual(this.accountId, scheduleBlock.accountId) && Intrinsics.areEqual(this.userId, scheduleBlock.userId) && Intrinsics.areEqual(this.ruleId, scheduleBlock.ruleId) && Intrinsics.areEqual(this.startTime, scheduleBlock.startTime) && Intrinsics.areEqual(this.endTime, scheduleBlock.endTime) && Intrinsics.areEqual(this.duration, scheduleBlock.duration) && this.active == scheduleBlock.active && this.suspended == scheduleBlock.suspended && Intrinsics.areEqual(this.ruleName, scheduleBlock.ruleName) && Intrinsics.areEqual(this.days, scheduleBlock.days) && this.isEnabled == scheduleBlock.isEnabled;
    }

    public final int hashCode() {
        // The hash follows constructor order: ids, startTime, then endTime (0 when null),
        // duration, active, suspended, ruleName, days and finally isEnabled.
        int hashCode = (this.startTime.hashCode() + LogFormatter.combineHash(LogFormatter.combineHash(this.accountId.hashCode() * 31, 31, this.userId), 31, this.ruleId)) * 31;
        LocalDateTime endTime = this.endTime;
        return Boolean.hashCode(this.isEnabled) + ((this.days.hashCode() + LogFormatter.combineHash(LogFormatter.combineFlag(LogFormatter.combineFlag((this.duration.hashCode() + ((hashCode + (endTime == null ? 0 : endTime.hashCode())) * 31)) * 31, 31, this.active), 31, this.suspended), 31, this.ruleName)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScheduleBlock(accountId=");
        sb.append(this.accountId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", ruleId=");
        sb.append(this.ruleId);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", suspended=");
        sb.append(this.suspended);
        sb.append(", ruleName=");
        sb.append(this.ruleName);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", isEnabled=");
        return LogFormatter.finish(sb, this.isEnabled, ")");
    }

    /**
     * Declared after the methods but assigned in the constructor like the rest; it takes part in
     * equals, hashCode and toString.
     */
    public final boolean isEnabled;

    // Copy of the given block with only the enabled flag replaced.
    public static ScheduleBlock copyWithEnabled(ScheduleBlock scheduleBlock, boolean isEnabled) {
        // The fields are read into locals first. A null block argument fails here with a
        // NullPointerException on the first field access.
        String accountId = scheduleBlock.accountId;
        String userId = scheduleBlock.userId;
        String ruleId = scheduleBlock.ruleId;
        LocalTime startTime = scheduleBlock.startTime;
        LocalDateTime endTime = scheduleBlock.endTime;
        Duration duration = scheduleBlock.duration;
        boolean active = scheduleBlock.active;
        boolean suspended = scheduleBlock.suspended;
        String ruleName = scheduleBlock.ruleName;
        Map days = scheduleBlock.days;
        scheduleBlock.getClass();
        // These checks repeat the constructor's. endTime stays unchecked, so a block without an
        // end date copies without error.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(ruleName, "ruleName");
        Intrinsics.checkNotNullParameter(days, "days");
        return new ScheduleBlock(accountId, userId, ruleId, startTime, endTime, duration, active, suspended, ruleName, days, isEnabled);
    }

    /** Copy of the given block that ends at the given date and time; every other field is kept. */
    public static ScheduleBlock atDateTime(ScheduleBlock scheduleBlock, LocalDateTime endTime) {
        // The days map and all other references are shared with the source block; passing null for
        // endTime gives a block whose hash treats endTime as 0.
        return new ScheduleBlock(scheduleBlock.accountId, scheduleBlock.userId, scheduleBlock.ruleId, scheduleBlock.startTime, endTime, scheduleBlock.duration, scheduleBlock.active, scheduleBlock.suspended, scheduleBlock.ruleName, scheduleBlock.days, scheduleBlock.isEnabled);
    }

    /**
     * Only the Rule2 getters are provided; startTime, duration, days and the rest are read through
     * the public fields.
     */
    @Override
    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String getRuleId() {
        return this.ruleId;
    }

    @Override
    public final boolean isSuspended() {
        return this.suspended;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }
}
