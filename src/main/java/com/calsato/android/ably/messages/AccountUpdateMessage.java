/*
 * Immutable account-update event whose eight fields are each bound by Gson to a snake_case JSON
 * key. equals, hashCode and toString all cover the same eight fields, so two messages with equal
 * field values compare equal and hash alike. Only type and action are checked for null by the
 * constructor. The other six strings may be null, and both hashCode and equals handle that without
 * throwing.
 */
package com.calsato.android.ably.messages;

import kotlin.jvm.internal.Intrinsics;

import strings.LogStrings;

import app.prilazo.ChannelMessage;

import text.IndentUtils;

import format.LogFormatter;

public final class AccountUpdateMessage extends ChannelMessage {
    /**
     * The JSON keys differ from the Java names (message_type, ts, prev_user_id). Renaming a Java
     * field leaves the wire format unchanged, but editing a SerializedName value changes which
     * JSON key is read and written.
     */
    @com.google.gson.annotations.SerializedName(value = "message_type")
    private final java.lang.String type;
    @com.google.gson.annotations.SerializedName(value = "action")
    private final java.lang.String action;
    @com.google.gson.annotations.SerializedName(value = "sub_action")
    private final java.lang.String subAction;
    @com.google.gson.annotations.SerializedName(value = "ts")
    private final long timestamp;
    @com.google.gson.annotations.SerializedName(value = "user_id")
    private final java.lang.String userId;
    @com.google.gson.annotations.SerializedName(value = "prev_user_id")
    private final java.lang.String previousUserId;
    @com.google.gson.annotations.SerializedName(value = "device_id")
    private final java.lang.String deviceId;
    @com.google.gson.annotations.SerializedName(value = "email")
    private final java.lang.String email;
    
    public AccountUpdateMessage(java.lang.String type,
    java.lang.String action,
    java.lang.String subAction, long timestamp,
    java.lang.String userId,
    java.lang.String previousUserId,
    java.lang.String deviceId,
    java.lang.String email) {
        super();
        // Only these two parameters are required. A null type or action stops construction with an
        // exception from the Kotlin runtime check, while the remaining strings are stored as
        // given, null included.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(action, "action");
        this.type = type;
        this.action = action;
        this.subAction = subAction;
        this.timestamp = timestamp;
        this.userId = userId;
        this.previousUserId = previousUserId;
        this.deviceId = deviceId;
        this.email = email;
    }
    
    public final java.lang.String getType() {
        return type;
    }
    
    public final java.lang.String getAction() {
        return action;
    }
    
    public final java.lang.String getSubAction() {
        return subAction;
    }
    
    public final long getTimestamp() {
        return timestamp;
    }
    
    public final java.lang.String getUserId() {
        return userId;
    }
    
    public final java.lang.String getPreviousUserId() {
        return previousUserId;
    }
    
    public final java.lang.String getDeviceId() {
        return deviceId;
    }
    
    public final java.lang.String getEmail() {
        return email;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // Pieces are appended in declared field order, giving text like
        // AccountUpdateMessage(type=..., action=..., subAction=..., timestamp=..., ...). Keep this
        // order in step with the fields when adding one.
        StringBuilder builder = LogStrings.builderOf("AccountUpdateMessage(type=", type, ", action=", action,
                ", subAction=");
        builder.append(subAction);
        builder.append(", timestamp=");
        builder.append(timestamp);
        IndentUtils.appendFields(", userId=", userId, ", previousUserId=", previousUserId, builder);
        IndentUtils.appendFields(", deviceId=", deviceId, ", email=", email, builder);
        return builder.append(")").toString();
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // type is hashed without a null guard because the constructor rejects null. Each nullable
        // field below contributes 0 when null before the running value is multiplied by 31, so a
        // null email adds nothing to the final sum.
        int result = LogFormatter.mixStringHash(type.hashCode() * 31, 31, action);
        result = LogFormatter.mixLongHash((result + (subAction == null ? 0 : subAction.hashCode())) * 31, 31,
                timestamp);
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        result = (result + (previousUserId == null ? 0 : previousUserId.hashCode())) * 31;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        return result + (email == null ? 0 : email.hashCode());
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test admits only AccountUpdateMessage itself and equality
        // stays symmetric.
        if (!(other instanceof AccountUpdateMessage)) {
            return false;
        }
        AccountUpdateMessage message = (AccountUpdateMessage) other;
        // Intrinsics.areEqual treats two nulls as equal, which the nullable fields below rely on.
        // Every field folded into hashCode is compared here, so equal messages always produce
        // equal hashes.
        if (!Intrinsics.areEqual(type, message.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(action, message.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(subAction, message.subAction)) {
            return false;
        }
        // timestamp is a primitive long, so it is compared by value rather than through areEqual.
        if (timestamp != message.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, message.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(previousUserId, message.previousUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, message.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, message.email)) {
            return false;
        }
        return true;
    }
}
