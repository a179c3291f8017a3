/*
 * Immutable message holding one required user id, bound to the JSON key user_id. Equality, hashing
 * and the logged text all derive from that single field.
 */
package com.calsato.android.ably.messages;

import kotlin.jvm.internal.Intrinsics;

import format.LogFormatter;

import app.prilazo.ClientMessage;

public final class DeviceConfigUpdatedMessage extends ClientMessage {
    @com.google.gson.annotations.SerializedName(value = "user_id")
    private final java.lang.String userId;
    
    public DeviceConfigUpdatedMessage(java.lang.String userId) {
        super();
        // A null id fails here, at construction, rather than later inside hashCode.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }
    
    public final java.lang.String getUserId() {
        return userId;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return LogFormatter.concat("DeviceConfigUpdatedMessage(userId=", userId, ")");
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash is exactly the id's String hash, for example "a" gives 97. No null guard is
        // needed because the constructor rejects a null id.
        return userId.hashCode();
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceConfigUpdatedMessage)) {
            return false;
        }
        DeviceConfigUpdatedMessage message = (DeviceConfigUpdatedMessage) other;
        if (!Intrinsics.areEqual(userId, message.userId)) {
            return false;
        }
        return true;
    }
}
