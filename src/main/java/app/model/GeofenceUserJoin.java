/*
 * Links one geofence to one user by id; both ids are required, and two joins are equal exactly
 * when both ids match.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceUserJoin {
    public final String geofenceId;
    public final String userId;

    public GeofenceUserJoin(String geofenceId, String userId) {
        Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.geofenceId = geofenceId;
        this.userId = userId;
    }

    @Override
    public final String toString() {
        return "GeofenceUserJoin(geofenceId=" + this.geofenceId + ", userId=" + this.userId + ")";
    }

    @Override
    public final int hashCode() {
        // Worked example: geofenceId "a" (hash 97) and userId "b" (hash 98) give 97*31+98 = 3105,
        // while swapping them gives 98*31+97 = 3135, so the order of the ids matters.
        return (this.geofenceId.hashCode() * 31) + this.userId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofenceUserJoin)) {
            return false;
        }
        GeofenceUserJoin geofenceUserJoin = (GeofenceUserJoin) obj;
        if (!Intrinsics.areEqual(this.geofenceId, geofenceUserJoin.geofenceId) || !Intrinsics.areEqual(this.userId, geofenceUserJoin.userId)) {
            return false;
        }
        return true;
    }
}
