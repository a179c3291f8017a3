/*
 * Immutable message with a required user id and requester plus a long request timestamp, bound to
 * the JSON keys user_id, requested_by and request_ts. equals and hashCode use all three values,
 * and toString prints them in that order.
 */
package com.calsato.android.ably.messages;

import kotlin.jvm.internal.Intrinsics;

import strings.LogStrings;

import format.LogFormatter;

import app.prilazo.ClientMessage;

public final class VewNowMessage extends ClientMessage {
    @com.google.gson.annotations.SerializedName(value = "user_id")
    private final java.lang.String userId;
    @com.google.gson.annotations.SerializedName(value = "requested_by")
    private final java.lang.String requestedBy;
    @com.google.gson.annotations.SerializedName(value = "request_ts")
    private final long requestTs;
    
    public VewNowMessage(java.lang.String userId,
    java.lang.String requestedBy, long requestTs) {
        super();
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Both strings must be non-null. requestTs is a primitive and cannot be null, so it needs
        // no check.
        Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
        this.userId = userId;
        this.requestedBy = requestedBy;
        this.requestTs = requestTs;
    }
    
    public final java.lang.String getUserId() {
        return userId;
    }
    
    public final java.lang.String getRequestedBy() {
        return requestedBy;
    }
    
    public final long getRequestTs() {
        return requestTs;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return LogStrings.finishWithLong(requestTs, ")",
                LogStrings.builderOf("VewNowMessage(userId=", userId, ", requestedBy=", requestedBy, ", requestTs="));
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = LogFormatter.mixStringHash(userId.hashCode() * 31, 31, requestedBy);
        // Long.hashCode folds the high 32 bits onto the low ones. For example, requestTs 5 gives 5
        // and requestTs 4294967296 (1L<<32) gives 1, so timestamps differing only in high bits can
        // still collide.
        return Long.hashCode(requestTs) + result;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VewNowMessage)) {
            return false;
        }
        VewNowMessage message = (VewNowMessage) other;
        if (!Intrinsics.areEqual(userId, message.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestedBy, message.requestedBy)) {
            return false;
        }
        // The timestamp is compared last and by value, and its result is returned directly.
        return requestTs == message.requestTs;
    }
}
