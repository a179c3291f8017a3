package model;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

import java.util.Map;

/**
 * One row of the Rules table: a rule of a user, flattened. Manual rules fill the manual fields,
 * schedule blocks the schedule fields (the end time as ISO local date-time text).
 */
public final class DbRule {
    public final String ruleId;
    public final String accountId;
    public final String userId;
    public final boolean active;
    public final boolean suspended;
    public final boolean enabled;
    public final DbRuleType ruleType;
    public final Instant manualStartTime;
    public final Duration manualDuration;
    public final LocalTime scheduleStartTime;
    public final String scheduleEndTime;
    public final Duration scheduleDuration;
    public final String scheduleRuleName;
    public final Map scheduleDays;

    public DbRule(String ruleId, String accountId, String userId, boolean active, boolean suspended, boolean enabled, DbRuleType ruleType, Instant manualStartTime, Duration manualDuration, LocalTime scheduleStartTime, String scheduleEndTime, Duration scheduleDuration, String scheduleRuleName, Map scheduleDays) {
        this.ruleId = ruleId;
        this.accountId = accountId;
        this.userId = userId;
        this.active = active;
        this.suspended = suspended;
        this.enabled = enabled;
        this.ruleType = ruleType;
        this.manualStartTime = manualStartTime;
        this.manualDuration = manualDuration;
        this.scheduleStartTime = scheduleStartTime;
        this.scheduleEndTime = scheduleEndTime;
        this.scheduleDuration = scheduleDuration;
        this.scheduleRuleName = scheduleRuleName;
        this.scheduleDays = scheduleDays;
    }
}
