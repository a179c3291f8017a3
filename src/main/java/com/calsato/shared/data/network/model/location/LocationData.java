/*
 * Carries a position as three strings, latitude, longitude and accuracy, in an immutable value
 * whose JSON keys are lat, lon and acc. Because the values stay text, equals, hashCode and copy
 * work on the exact strings, so "1.5" and "1.50" count as different latitudes. The constructor and
 * copy reject null for each of the three.
 */
package com.calsato.shared.data.network.model.location;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import kotlin.jvm.internal.Intrinsics;



/**
 * This class represents location data.
 */
@JsonClass(generateAdapter = true)
public final class LocationData {

    private final String latitude;
    private final String longitude;
    private final String accuracy;

    public LocationData(
            @Json(name = "lat") String latitude,
            @Json(name = "lon") String longitude,
            @Json(name = "acc") String accuracy) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(accuracy, "accuracy");
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    // Copies this data, taking each field whose bit is set in mask from the given instance.
    public static LocationData copy$default(LocationData data, String latitude, String longitude, String accuracy,
            int mask, Object marker) {
        // Example: mask 4 keeps this data's accuracy and takes latitude and longitude from the
        // arguments; mask 7 gives a copy equal to data.
        return data.copy((mask & 1) != 0 ? data.latitude : latitude, (mask & 2) != 0 ? data.longitude : longitude,
                (mask & 4) != 0 ? data.accuracy : accuracy);
    }

    /**
     * component1 to component3 return latitude, longitude and accuracy, the constructor order.
     */
    public final String component1() {
        return latitude;
    }

    public final String component2() {
        return longitude;
    }

    public final String component3() {
        return accuracy;
    }

    public final String getAccuracyValue() {
        return accuracy;
    }

    public final String getLatitudeValue() {
        return latitude;
    }

    public final String getLongitudeValue() {
        return longitude;
    }

    @Override
    public int hashCode() {
        // Example: for latitude "a", longitude "b" and accuracy "c", whose String hashes are 97,
        // 98 and 99, the result is (97*31 + 98)*31 + 99 = 96354; the value named longitudeHash is
        // the running total before accuracy is added.
        int longitudeHash = (latitude.hashCode() * 31 + longitude.hashCode()) * 31;
        return accuracy.hashCode() + longitudeHash;
    }

    @Override
    public String toString() {
        String latitude = this.latitude;
        String longitude = this.longitude;
        String accuracy = this.accuracy;
        return new StringBuilder("LocationData(latitude=").append(latitude).append(", longitude=").append(longitude).append(", accuracy=")
                .append(accuracy).append(")").toString();
    }

    public final LocationData copy(@Json(name = "lat") String latitude, @Json(name = "lon") String longitude,
            @Json(name = "acc") String accuracy) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(accuracy, "accuracy");
        // Builds a new instance through the constructor, so the null checks run again there.
        return new LocationData(latitude, longitude, accuracy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationData)) {
            return false;
        }
        LocationData data = (LocationData) other;
        // Values are compared in constructor order with a null-tolerant equals, and the first
        // difference returns false; the strings must match exactly, with no numeric comparison.
        if (!Intrinsics.areEqual(latitude, data.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, data.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(accuracy, data.accuracy)) {
            return false;
        }
        return true;
    }
}
