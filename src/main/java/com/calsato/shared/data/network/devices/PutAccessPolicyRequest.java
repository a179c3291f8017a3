/*
 * Request body that carries one required AccessPolicyStatus under the JSON key device_status; null
 * is rejected by both the constructor and copy. PutAccessPolicyRequestJsonAdapter uses the
 * annotated name when converting it.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class PutAccessPolicyRequest {
    public final AccessPolicyStatus status;

    public PutAccessPolicyRequest(@Json(name = "device_status") AccessPolicyStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public final PutAccessPolicyRequest copy(@Json(name = "device_status") AccessPolicyStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return new PutAccessPolicyRequest(status);
    }

    public String toString() {
        return "PutAccessPolicyRequest(status=" + this.status + ")";
    }

    public int hashCode() {
        return this.status.hashCode();
    }

    /**
     * Two requests are equal only when their statuses are equal. Because status is never null,
     * hashCode can call it directly and stays consistent with equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PutAccessPolicyRequest) {
                PutAccessPolicyRequest request = (PutAccessPolicyRequest)other;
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
