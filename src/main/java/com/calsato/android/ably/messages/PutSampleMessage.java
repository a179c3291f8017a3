/*
 * Immutable message with the same three required ids and the same JSON keys as PutAnalysisMessage:
 * device_id, user_id and sample_id. Its equals, hashCode and toString follow the same pattern over
 * deviceId, userId and sampleId. Only its own class name, in both the type test and the logged
 * text, sets it apart.
 */
package com.calsato.android.ably.messages;

import kotlin.jvm.internal.Intrinsics;

import strings.LogStrings;

import app.prilazo.ChannelMessage;

import text.IndentUtils;

import format.LogFormatter;

public final class PutSampleMessage extends ChannelMessage {
    @com.google.gson.annotations.SerializedName(value = "device_id")
    private final java.lang.String deviceId;
    @com.google.gson.annotations.SerializedName(value = "user_id")
    private final java.lang.String userId;
    @com.google.gson.annotations.SerializedName(value = "sample_id")
    private final java.lang.String sampleId;
    
    public PutSampleMessage(java.lang.String deviceId,
    java.lang.String userId,
    java.lang.String sampleId) {
        super();
        // Each id must be non-null here, because hashCode dereferences all three directly.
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
                LogStrings.builderOf("PutSampleMessage(deviceId=", deviceId, ", userId=", userId, ", sampleId="),
                sampleId, ")");
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // deviceId and userId are mixed first, and sampleId's hash is added last without another
        // multiply. Two messages with the same ids always hash equal.
        int result = LogFormatter.mixStringHash(deviceId.hashCode() * 31, 31, userId);
        return sampleId.hashCode() + result;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Because both message classes are final and distinct, this test keeps a PutSampleMessage
        // from ever equalling a PutAnalysisMessage with the same ids.
        if (!(other instanceof PutSampleMessage)) {
            return false;
        }
        PutSampleMessage message = (PutSampleMessage) other;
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
