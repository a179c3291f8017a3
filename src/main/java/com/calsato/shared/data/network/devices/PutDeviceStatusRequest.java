/*
 * Request body that wraps one required DeviceStatus under the JSON key device_status. The
 * constructor and copy throw on null, so every instance holds a status.
 * PutDeviceStatusRequestJsonAdapter converts it using that annotated name.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.devicestatus.DeviceStatus;

@JsonClass(
        generateAdapter = true
)
public final class PutDeviceStatusRequest {
    /**
     * This field is never null, which hashCode and toString rely on without checking.
     */
    public final DeviceStatus deviceStatus;

    public PutDeviceStatusRequest(@Json(name = "device_status") DeviceStatus deviceStatus) {
        Intrinsics.checkNotNullParameter(deviceStatus, "deviceStatus");
        this.deviceStatus = deviceStatus;
    }

    public final PutDeviceStatusRequest copy(@Json(name = "device_status") DeviceStatus deviceStatus) {
        Intrinsics.checkNotNullParameter(deviceStatus, "deviceStatus");
        return new PutDeviceStatusRequest(deviceStatus);
    }

    public String toString() {
        return "PutDeviceStatusRequest(deviceStatus=" + this.deviceStatus + ")";
    }

    public int hashCode() {
        return this.deviceStatus.hashCode();
    }

    /**
     * Two requests are equal only when their deviceStatus values are equal. An instance of any
     * other type, or null, compares unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PutDeviceStatusRequest) {
                PutDeviceStatusRequest request = (PutDeviceStatusRequest)other;
                if (Intrinsics.areEqual(this.deviceStatus, request.deviceStatus)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
