/*
 * Immutable message carrying one required user id under the JSON key user_id. Its equality, hash
 * and logged text come from that id alone.
 */
package com.calsato.android.ably.messages;

import kotlin.jvm.internal.Intrinsics;

import format.LogFormatter;

import app.prilazo.ClientMessage;

public final class UserConfigUpdatedMessage extends ClientMessage {
    @com.google.gson.annotations.SerializedName(value = "user_id")
    private final java.lang.String userId;
    
    public UserConfigUpdatedMessage(java.lang.String userId) {
        super();
        // Rejecting null here is what lets hashCode call userId.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }
    
    public final java.lang.String getUserId() {
        return userId;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return LogFormatter.concat("UserConfigUpdatedMessage(userId=", userId, ")");
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return userId.hashCode();
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // The class is final and distinct from DeviceConfigUpdatedMessage, so a message of that
        // type with the same id is never equal to this one.
        if (!(other instanceof UserConfigUpdatedMessage)) {
            return false;
        }
        UserConfigUpdatedMessage message = (UserConfigUpdatedMessage) other;
        if (!Intrinsics.areEqual(userId, message.userId)) {
            return false;
        }
        return true;
    }
}
