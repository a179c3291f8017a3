/*
 * Request body that holds one required MessagingPolicyStatus. Its constructor and copy reject
 * null. The status is bound to the JSON key device_status, which
 * PutMessagingPolicyRequestJsonAdapter reads and writes.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class PutMessagingPolicyRequest {
    /**
     * Never null once constructed, so hashCode and toString use it without a null check.
     */
    public final MessagingPolicyStatus status;

    public PutMessagingPolicyRequest(@Json(name = "device_status") MessagingPolicyStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public final PutMessagingPolicyRequest copy(@Json(name = "device_status") MessagingPolicyStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return new PutMessagingPolicyRequest(status);
    }

    public String toString() {
        return "PutMessagingPolicyRequest(status=" + this.status + ")";
    }

    public int hashCode() {
        return this.status.hashCode();
    }

    /**
     * Equality compares only status. Identity returns true early, and any other type returns
     * false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PutMessagingPolicyRequest) {
                PutMessagingPolicyRequest request = (PutMessagingPolicyRequest)other;
                if (Intrinsics.areEqual(this.status, request.status)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
