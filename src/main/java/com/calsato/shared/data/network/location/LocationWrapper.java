/*
 * Immutable value holding one location report: device id, user id, a long timestamp and a
 * LocationData payload, with JSON key names bound through Moshi @Json annotations on the
 * constructor parameters. The constructor and copy both reject null for the three reference
 * fields, so every instance carries non-null strings and payload, which hashCode relies on without
 * null checks. Equality, hashing and toString are field-by-field over all four fields, so
 * instances can be compared or used as map keys by content.
 */
package com.calsato.shared.data.network.location;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import com.calsato.shared.data.network.model.location.LocationData;


@JsonClass(generateAdapter = true)
public final class LocationWrapper {

    public final String deviceId;

    public final String userId;

    /**
     * Stored exactly as read from "location_ts"; no unit conversion or validation of the range is
     * applied here.
     */
    public final long timestamp;

    public final LocationData locationData;

    public LocationWrapper(
            @Json(name = "device_id") String deviceId,
            @Json(name = "user_id") String userId,
            @Json(name = "location_ts") long timestamp,
            @Json(name = "location_data") LocationData locationData) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(locationData, "locationData");
        this.deviceId = deviceId;
        this.userId = userId;
        this.timestamp = timestamp;
        this.locationData = locationData;
    }

    /**
     * Builds a new instance instead of changing this one; all four arguments are required, so
     * fields meant to stay the same must be passed explicitly.
     */
    public final LocationWrapper copy(
            @Json(name = "device_id") String deviceId,
            @Json(name = "user_id") String userId,
            @Json(name = "location_ts") long timestamp,
            @Json(name = "location_data") LocationData locationData) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(locationData, "locationData");
        return new LocationWrapper(deviceId, userId, timestamp, locationData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationWrapper)) {
            return false;
        }
        LocationWrapper other = (LocationWrapper) obj;
        // Strings and the payload are compared through Intrinsics.areEqual, which delegates to
        // equals, while the timestamp is compared as a primitive below.
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationData, other.locationData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so timestamp 5 contributes 5;
        // with id hashes a and b the result is ((a*31+b)*31+5)*31 plus the payload hash.
        int result = (
                (this.deviceId.hashCode() * 31 + this.userId.hashCode()) * 31 + Long.hashCode(this.timestamp)) * 31;
        return this.locationData.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocationWrapper(deviceId=");
        sb.append(this.deviceId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", locationData=");
        sb.append(this.locationData);
        sb.append(")");
        return sb.toString();
    }

}
