/*
 * Holds one usage record as an immutable value: a user id, an AllowanceState, three int counters,
 * a LocalDate, a long request stamp and a list of device strings. Moshi builds instances through
 * the annotated constructor, whose parameter names match the keys UsageJsonAdapter reads, and the
 * adapter writes them back through the get...Value getters. The constructor and copy reject null
 * for the four reference fields. equals, hashCode and toString cover all eight fields, so two
 * records are equal only when every field matches. copy$default serves calls that change only some
 * fields by taking a bit mask of which fields to keep.
 */
package com.calsato.shared.data.network.model;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * generateAdapter = true asks Moshi's code generation for a dedicated adapter, which is
 * UsageJsonAdapter in this package.
 */
@JsonClass(generateAdapter = true)
public final class Usage {
    private final String userId;
    private final AllowanceState requestedState;
    /**
     * The three counters are stored exactly as given; nothing here checks that timeUsed plus
     * timeRemaining equals timeLimit, or that any of them is non-negative.
     */
    private final int timeLimit;
    private final int timeUsed;
    private final int timeRemaining;
    private final LocalDate usageDate;
    private final long requestTs;
    /**
     * Kept by reference: the constructor does not copy the list, and both getters return that same
     * list, so changes made through it show up in this record.
     */
    private final List<String> devicesInUse;

    public Usage(@Json(name = "user_id") String userId, @Json(name = "requested_state") AllowanceState requestedState,
            @Json(name = "time_limit") int timeLimit, @Json(name = "time_used") int timeUsed, @Json(name = "time_remaining") int timeRemaining,
            @Json(name = "usage_date") LocalDate usageDate, @Json(name = "request_ts") long requestTs,
            @Json(name = "devices_in_use") List<String> devicesInUse) {
        // Only the reference-typed parameters need checks, because the int and long fields cannot
        // be null; a null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(requestedState, "requestedState");
        Intrinsics.checkNotNullParameter(usageDate, "usageDate");
        Intrinsics.checkNotNullParameter(devicesInUse, "devicesInUse");
        this.userId = userId;
        this.requestedState = requestedState;
        this.timeLimit = timeLimit;
        this.timeUsed = timeUsed;
        this.timeRemaining = timeRemaining;
        this.usageDate = usageDate;
        this.requestTs = requestTs;
        this.devicesInUse = devicesInUse;
    }

    // Fields whose bit is set in mask keep the value of usage.
    public static Usage copy$default(Usage usage, String userId, AllowanceState requestedState, int timeLimit, int timeUsed,
            int timeRemaining, LocalDate usageDate, long requestTs, List devicesInUse, int mask,
            Object unused) {
        // Each bit follows the parameter order, from 1 for userId to 0x80 for devicesInUse; for
        // example mask 0xFB (every bit but 4) keeps all fields of usage except timeLimit, which
        // comes from the argument; the last parameter is never read.
        return usage.copy((mask & 1) != 0 ? usage.userId : userId, (mask & 2) != 0 ? usage.requestedState : requestedState,
                (mask & 4) != 0 ? usage.timeLimit : timeLimit,
                (mask & 8) != 0 ? usage.timeUsed : timeUsed, (mask & 0x10) != 0 ? usage.timeRemaining : timeRemaining,
                (mask & 0x20) != 0 ? usage.usageDate : usageDate,
                (mask & 0x40) != 0 ? usage.requestTs : requestTs, (mask & 0x80) != 0 ? usage.devicesInUse : devicesInUse);
    }

    public final String getUserId() {
        return userId;
    }

    public final AllowanceState getRequestedState() {
        return requestedState;
    }

    public final int getTimeLimit() {
        return timeLimit;
    }

    /**
     * Builds a new record and leaves this one unchanged; its arguments are checked for null just
     * as the constructor checks them.
     */
    public final Usage copy(@Json(name = "user_id") String userId, @Json(name = "requested_state") AllowanceState requestedState,
            @Json(name = "time_limit") int timeLimit, @Json(name = "time_used") int timeUsed, @Json(name = "time_remaining") int timeRemaining,
            @Json(name = "usage_date") LocalDate usageDate, @Json(name = "request_ts") long requestTs,
            @Json(name = "devices_in_use") List<String> devicesInUse) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(requestedState, "requestedState");
        Intrinsics.checkNotNullParameter(usageDate, "usageDate");
        Intrinsics.checkNotNullParameter(devicesInUse, "devicesInUse");
        return new Usage(userId, requestedState, timeLimit, timeUsed, timeRemaining, usageDate, requestTs, devicesInUse);
    }

    public final int getTimeUsed() {
        return timeUsed;
    }

    public final int getTimeRemaining() {
        return timeRemaining;
    }

    public final LocalDate getUsageDate() {
        return usageDate;
    }

    public final long getRequestTs() {
        return requestTs;
    }

    public final List<String> getDevicesInUse() {
        return devicesInUse;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain in field order, with int overflow wrapping silently;
        // it covers the same eight fields as equals, so equal records get equal hashes.
        int userIdHash = userId.hashCode() * 31;
        int requestedStateHash = (requestedState.hashCode() + userIdHash) * 31;
        int timeLimitHash = (requestedStateHash + Integer.hashCode(timeLimit)) * 31;
        int timeUsedHash = (timeLimitHash + Integer.hashCode(timeUsed)) * 31;
        int timeRemainingHash = (timeUsedHash + Integer.hashCode(timeRemaining)) * 31;
        int requestTsHash = ((usageDate.hashCode() + timeRemainingHash) * 31 + Long.hashCode(requestTs)) * 31;
        // The last field is added without another multiply by 31, closing the chain.
        return devicesInUse.hashCode() + requestTsHash;
    }

    /**
     * This and the other get...Value getters return the same fields as the plain getters;
     * UsageJsonAdapter reads through this set.
     */
    public final List<String> getDevicesInUseValue() {
        return devicesInUse;
    }

    public final long getRequestTsValue() {
        return requestTs;
    }

    public final AllowanceState getRequestedStateValue() {
        return requestedState;
    }

    public final int getTimeLimitValue() {
        return timeLimit;
    }

    public final int getTimeRemainingValue() {
        return timeRemaining;
    }

    public final int getTimeUsedValue() {
        return timeUsed;
    }

    public final LocalDate getUsageDateValue() {
        return usageDate;
    }

    public final String getUserIdValue() {
        return userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Usage)) {
            return false;
        }
        Usage usage = (Usage) other;
        if (!Intrinsics.areEqual(userId, usage.userId)) {
            return false;
        }
        // AllowanceState is compared by reference, which suffices for enum constants.
        if (requestedState != usage.requestedState) {
            return false;
        }
        if (timeLimit != usage.timeLimit) {
            return false;
        }
        if (timeUsed != usage.timeUsed) {
            return false;
        }
        if (timeRemaining != usage.timeRemaining) {
            return false;
        }
        if (!Intrinsics.areEqual(usageDate, usage.usageDate)) {
            return false;
        }
        if (requestTs != usage.requestTs) {
            return false;
        }
        // List equality depends on element order, so the same devices in a different order make
        // the records unequal.
        if (!Intrinsics.areEqual(devicesInUse, usage.devicesInUse)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String userId = this.userId;
        AllowanceState requestedState = this.requestedState;
        int timeLimit = this.timeLimit;
        int timeUsed = this.timeUsed;
        int timeRemaining = this.timeRemaining;
        LocalDate usageDate = this.usageDate;
        long requestTs = this.requestTs;
        List devicesInUse = this.devicesInUse;
        // Every field appears, in constructor order, so two records that print alike hold equal
        // values as far as their toString forms show.
        return "Usage(userId=" + userId + ", requestedState=" + requestedState + ", timeLimit=" + timeLimit + ", timeUsed=" + timeUsed
                + ", timeRemaining=" + timeRemaining + ", usageDate=" + usageDate + ", requestTs=" + requestTs + ", devicesInUse=" + devicesInUse + ")";
    }
}
