/*
 * Immutable response model holding one DeviceInfo read from the JSON key config, with equals,
 * hashCode and toString based on that field. GetDeviceInfoResponseJsonAdapter builds it.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.config.DeviceInfo;

@JsonClass(generateAdapter = true)
public final class GetDeviceInfoResponse {
    public final DeviceInfo deviceInfo;

    public GetDeviceInfoResponse(@Json(name = "config") DeviceInfo deviceInfo) {
        // Null is rejected at construction, so a built response always carries a DeviceInfo.
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.deviceInfo = deviceInfo;
    }

    public final GetDeviceInfoResponse copy(@Json(name = "config") DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        return new GetDeviceInfoResponse(deviceInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality holds only against another GetDeviceInfoResponse with an equal DeviceInfo.
        return (other instanceof GetDeviceInfoResponse) && Intrinsics.areEqual(this.deviceInfo, ((GetDeviceInfoResponse) other).deviceInfo);
    }

    @Override
    public final int hashCode() {
        // Delegates to DeviceInfo's hash so equal responses hash alike.
        return this.deviceInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "GetDeviceInfoResponse(deviceInfo=" + this.deviceInfo + ")";
    }
}
