/*
 * Immutable response model carrying one DeviceConfig under the JSON key device_config. Equality,
 * hash and string form all derive from that field, and GetDeviceConfigResponseJsonAdapter
 * constructs it when reading.
 */
package com.calsato.shared.data.network.config;

import intrinsics.Intrinsics;

import json.Json;
import json.JsonClass;

import com.calsato.shared.data.network.model.config.DeviceConfig;

@JsonClass(generateAdapter = true)
public final class GetDeviceConfigResponse {
    public final DeviceConfig deviceConfig;

    public GetDeviceConfigResponse(@Json(name = "device_config") DeviceConfig deviceConfig) {
        // Null is rejected before the field is set, so a built response always holds a
        // DeviceConfig.
        Intrinsics.checkNotNullParameter(deviceConfig, "deviceConfig");
        this.deviceConfig = deviceConfig;
    }

    public final GetDeviceConfigResponse copy(@Json(name = "device_config") DeviceConfig deviceConfig) {
        Intrinsics.checkNotNullParameter(deviceConfig, "deviceConfig");
        return new GetDeviceConfigResponse(deviceConfig);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches only another GetDeviceConfigResponse with an equal DeviceConfig.
        return (other instanceof GetDeviceConfigResponse) && Intrinsics.areEqual(this.deviceConfig, ((GetDeviceConfigResponse) other).deviceConfig);
    }

    @Override
    public final int hashCode() {
        return this.deviceConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "GetDeviceConfigResponse(deviceConfig=" + this.deviceConfig + ")";
    }
}
