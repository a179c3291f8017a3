package com.calsato.data.local.mappers;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import model.DbRule;
import model.DbRuleType;

import app.restrictions.ManualAllow;
import app.restrictions.ManualBlock;
import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;

public final class RulesMapperKt {

public static final Rule2 toDomain(DbRule dto) {
    ScheduleBlock rule;
    Intrinsics.checkNotNullParameter(dto, "<this>");
    Instant manualStartTime = dto.manualStartTime;
    // Any ruleType other than the three handled ends in NoWhenBranchMatchedException.
    switch(dto.ruleType) {
    case MANUAL_BLOCK:
        // Manual rules need a start instant. manualDuration is passed on even when null, and the
        // record's enabled flag is not read for these types.
        Intrinsics.checkNotNull(manualStartTime);
        boolean active = dto.active;
        boolean suspended = dto.suspended;
        String accountId = dto.accountId;
        String userId = dto.userId;
        String ruleId = dto.ruleId;
        Duration manualDuration = dto.manualDuration;
        // Domain constructors take accountId, userId, ruleId in that order, while DbRule takes
        // ruleId first, so keep the two orders apart when editing.
        return new ManualBlock(accountId, userId, ruleId, manualStartTime, manualDuration, active, suspended);
    case MANUAL_ALLOW:
        Intrinsics.checkNotNull(manualStartTime);
        active = dto.active;
        suspended = dto.suspended;
        accountId = dto.accountId;
        userId = dto.userId;
        ruleId = dto.ruleId;
        manualDuration = dto.manualDuration;
        return new ManualAllow(accountId, userId, ruleId, manualStartTime, manualDuration, active, suspended);
    case SCHEDULE_BLOCK:
        LocalTime startTime = dto.scheduleStartTime;
        Intrinsics.checkNotNull(startTime);
        Duration duration = dto.scheduleDuration;
        Intrinsics.checkNotNull(duration);
        String ruleName = dto.scheduleRuleName;
        Intrinsics.checkNotNull(ruleName);
        Map days = dto.scheduleDays;
        Intrinsics.checkNotNull(days);
        String endTimeText = dto.scheduleEndTime;
        LocalDateTime endTime;
        // Null end-time text stays null. Other text must be in ISO local date-time form, which is
        // what LocalDateTime.toString writes in toDto, so stored values parse back to the same
        // LocalDateTime; malformed text throws a parse exception.
        if (endTimeText != null) {
            LocalDateTime constant = LocalDateTime.MIN;
            DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
            Intrinsics.checkNotNullParameter(formatter, "formatter");
            endTime = (LocalDateTime) formatter.parse(endTimeText, LocalDateTime.FROM);
        } else {
            endTime = null;
        }

        suspended = dto.suspended;
        boolean enabled = dto.enabled;
        active = dto.active;
        accountId = dto.accountId;
        userId = dto.userId;
        ruleId = dto.ruleId;
        rule = new ScheduleBlock(accountId, userId, ruleId, startTime, endTime, duration, active, suspended, ruleName, days, enabled);
        break;
    default:
        throw new NoWhenBranchMatchedException();
    }

    return rule;
}

public static final DbRule toDto(Rule2 rule) {
    Intrinsics.checkNotNullParameter(rule, "<this>");
    // The holders are written only through PopulateFromManualFilter, so they stay null for
    // schedule blocks and become DbRule's manual fields.
    Ref.ObjectRef startTimeHolder = new Ref.ObjectRef();
    Ref.ObjectRef durationHolder = new Ref.ObjectRef();
    PopulateFromManualFilter populateFromManualFilter = new PopulateFromManualFilter(startTimeHolder, durationHolder);
    LocalTime scheduleStartTime = null;
    LocalDateTime scheduleLocalEndTime = null;
    Duration scheduleDuration = null;
    String scheduleRuleName = null;
    Map scheduleDays = null;
    boolean scheduleEnabled = true;
    DbRuleType dbRuleType;
    if (rule instanceof ManualBlock) {
        populateFromManualFilter.invoke(rule);
        dbRuleType = DbRuleType.MANUAL_BLOCK;
    } else if (rule instanceof ManualAllow) {
        populateFromManualFilter.invoke(rule);
        dbRuleType = DbRuleType.MANUAL_ALLOW;
    } else {
        // Any Rule2 other than the three known classes throws here.
        if (!(rule instanceof ScheduleBlock)) {
            throw new NoWhenBranchMatchedException();
        }

        dbRuleType = DbRuleType.SCHEDULE_BLOCK;
        ScheduleBlock scheduleBlock = (ScheduleBlock)rule;
        scheduleStartTime = scheduleBlock.startTime;
        scheduleLocalEndTime = scheduleBlock.endTime;
        scheduleDuration = scheduleBlock.duration;
        scheduleRuleName = scheduleBlock.ruleName;
        scheduleDays = scheduleBlock.days;
        scheduleEnabled = scheduleBlock.isEnabled;
    }

    String ruleId = rule.getRuleId();
    String accountId = rule.getAccountId();
    String userId = rule.getUserId();
    boolean active = rule.isActive();
    boolean suspended = rule.isSuspended();
    Instant manualStartTime = (Instant)startTimeHolder.element;
    Duration manualDuration = (Duration)durationHolder.element;
    String scheduleLocalEndTimeStr = scheduleLocalEndTime != null ? scheduleLocalEndTime.toString() : null;
    return new DbRule(ruleId, accountId, userId, active, suspended, scheduleEnabled, dbRuleType, manualStartTime, manualDuration, scheduleStartTime, scheduleLocalEndTimeStr, scheduleDuration, scheduleRuleName, scheduleDays);
}
}
