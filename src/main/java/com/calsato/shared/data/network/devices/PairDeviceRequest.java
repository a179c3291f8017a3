/*
 * Holds the body of a device pairing request: a Device under the JSON key "device_obj" and a
 * PairInfo under "pair_info". The constructor and copy both require the two values to be non-null.
 * For that reason equals, hashCode and toString use them without null checks.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.Device;

@JsonClass(generateAdapter = true)
public final class PairDeviceRequest {

    public final Device device;
    public final PairInfo pairInfo;

    public PairDeviceRequest(
            @Json(name = "device_obj") Device device,
            @Json(name = "pair_info") PairInfo pairInfo
    ) {
        // Either check throws before any field is set and names the null parameter, "device" or
        // "pairInfo".
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(pairInfo, "pairInfo");
        this.device = device;
        this.pairInfo = pairInfo;
    }

    public final PairDeviceRequest copy(
            @Json(name = "device_obj") Device device,
            @Json(name = "pair_info") PairInfo pairInfo
    ) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(pairInfo, "pairInfo");
        // copy builds a new instance from its arguments alone and takes no values from this one.
        return new PairDeviceRequest(device, pairInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PairDeviceRequest) {
            PairDeviceRequest pairDeviceRequest = (PairDeviceRequest)obj;
            // Equality is by value on both parts and delegates to the equals of Device and of
            // PairInfo. The && stops at the first part that differs.
            return Intrinsics.areEqual(this.device, pairDeviceRequest.device)
                    && Intrinsics.areEqual(this.pairInfo, pairDeviceRequest.pairInfo);
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return "PairDeviceRequest(device=" + this.device + ", pairInfo=" + this.pairInfo + ")";
    }

    @Override
    public final int hashCode() {
        int deviceHash = this.device.hashCode();
        // Example: a device hash of 3 and a pairInfo hash of 4 give 3*31+4 = 97.
        return deviceHash * 31 + this.pairInfo.hashCode();
    }
}
