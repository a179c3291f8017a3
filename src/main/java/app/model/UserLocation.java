/*
 * Holds a location fix for one user and device: latitude, longitude, accuracy and a long
 * timestamp. userId and deviceId are required non-null, and the numeric fields take any value,
 * including NaN. Equality is exact on every field, with no tolerance for nearby coordinates.
 */
package app.model;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class UserLocation {
    public final float accuracy;
    public final String deviceId;
    public final double latitude;
    public final double longitude;
    public final long timestamp;
    public final String userId;

    public UserLocation(String userId, String deviceId, double latitude, double longitude, float accuracy, long timestamp) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.userId = userId;
        this.deviceId = deviceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLocation)) {
            return false;
        }
        UserLocation userLocation = (UserLocation) obj;
        // Double.compare and Float.compare make NaN equal to NaN and 0.0 unequal to -0.0. So a
        // latitude of 0.0 and one of -0.0 make two objects unequal, which keeps equals in line
        // with the Double.hashCode calls below.
        if (!Intrinsics.areEqual(this.userId, userLocation.userId) || !Intrinsics.areEqual(this.deviceId, userLocation.deviceId) || Double.compare(this.latitude, userLocation.latitude) != 0 || Double.compare(this.longitude, userLocation.longitude) != 0 || Float.compare(this.accuracy, userLocation.accuracy) != 0 || this.timestamp != userLocation.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds userId with deviceId via combineHash, then latitude and longitude by
        // Double.hashCode with * 31 between steps. accuracy goes through combineObject, and
        // timestamp's Long.hashCode is added last.
        return Long.hashCode(this.timestamp) + LogFormatter.combineObject(this.accuracy, (Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + LogFormatter.combineHash(this.userId.hashCode() * 31, 31, this.deviceId)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The doubles and the float are appended in their default decimal text form.
        StringBuilder sb = new StringBuilder("UserLocation(userId=");
        sb.append(this.userId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
