/*
 * Immutable message naming a device, a user and a sample, each required and each bound to a
 * snake_case JSON key. equals compares the three ids null-safely, hashCode folds the same three
 * ids, and toString renders them in declared order. Adding a field therefore means updating all
 * three methods together.
 */
package com.calsato.android.ably.messages;

import kotlin.jvm.internal.Intrinsics;

import strings.LogStrings;

import app.prilazo.ChannelMessage;

import text.IndentUtils;

import format.LogFormatter;

public final class PutAnalysisMessage extends ChannelMessage {
    @com.google.gson.annotations.SerializedName(value = "device_id")
    private final java.lang.String deviceId;
    @com.google.gson.annotations.SerializedName(value = "user_id")
    private final java.lang.String userId;
    @com.google.gson.annotations.SerializedName(value = "sample_id")
    private final java.lang.String sampleId;
    
    public PutAnalysisMessage(java.lang.String deviceId,
    java.lang.String userId,
    java.lang.String sampleId) {
        super();
        // All three ids are rejected when null, which lets hashCode call hashCode() on each one
        // without guards.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(sampleId, "sampleId");
        this.deviceId = deviceId;
        this.userId = userId;
        this.sampleId = sampleId;
    }
    
    public final java.lang.String getDeviceId() {
        return deviceId;
    }
    
    public final java.lang.String getUserId() {
        return userId;
    }
    
    public final java.lang.String getSampleId() {
        return sampleId;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return IndentUtils.finishWith(
                LogStrings.builderOf("PutAnalysisMessage(deviceId=", deviceId, ", userId=", userId, ", sampleId="),
                sampleId, ")");
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = LogFormatter.mixStringHash(deviceId.hashCode() * 31, 31, userId);
        // sampleId's hash is added to the mixed result of the first two ids with no further
        // multiply, so it is the last term folded in.
        return sampleId.hashCode() + result;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof on a final class matches only PutAnalysisMessage. A PutSampleMessage carrying
        // identical ids is therefore never equal to this one.
        if (!(other instanceof PutAnalysisMessage)) {
            return false;
        }
        PutAnalysisMessage message = (PutAnalysisMessage) other;
        if (!Intrinsics.areEqual(deviceId, message.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, message.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sampleId, message.sampleId)) {
            return false;
        }
        return true;
    }
}
