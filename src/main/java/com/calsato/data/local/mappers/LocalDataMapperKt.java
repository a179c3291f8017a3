package com.calsato.data.local.mappers;

import app.model.AccessState;
import app.model.Usage2;
import app.restrictions.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

import schedule.access.AccessState2;

/**
 * Maps stored rows to the domain models.
 */
public final class LocalDataMapperKt {

    /** The stored usage as the domain's; the requested state maps by name (toDomainPolicy). */
    public static final app.restrictions.Usage2 toUsage(Usage2 usage) {
        Intrinsics.checkNotNullParameter(usage, "<this>");
        PlaybackState requestedState = PlaybackState.valueOf(usage.requestedState.name());
        return new app.restrictions.Usage2(usage.userId, requestedState, usage.timeLimit, usage.timeUsed, usage.timeRemaining, usage.usageDate, usage.requestTs, usage.devicesInUse);
    }

    /**
     * The stored access state as the domain's: the state, the rule in force and its end, the next
     * schedule block and its start. A rule id with no stored rule gives no rule.
     */
    public static final AccessState2 toRuleSet(AccessState accessState) {
        Intrinsics.checkNotNullParameter(accessState, "<this>");
        app.restrictions.Rule2 current = accessState.currentRule != null ? RulesMapperKt.toDomain(accessState.currentRule) : null;
        app.restrictions.Rule2 next = accessState.nextScheduleBlock != null ? RulesMapperKt.toDomain(accessState.nextScheduleBlock) : null;
        return new AccessState2(accessState.state, current, accessState.currentEnd, next, accessState.nextScheduleBlockStart);
    }
}
