package com.calsato.data.local.mappers;

import app.model.Usage2;
import app.restrictions.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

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
}
