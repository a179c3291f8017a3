/*
 * Immutable value record for one geofence: its type, id, name, address, coordinates, radius,
 * trigger list, active flag, users and last update time. equals compares every field, and hashCode
 * combines the same fields in the same order with a multiplier of 31, so equal objects hash alike.
 * toString lists all the fields.
 */
package geofence;

import format.LogFormatter;

import indent.IndentUtils;

import runtime.Intrinsics;

import strings.LogStrings;

import java.util.ArrayList;
import java.util.List;

public final class Geofence2 {
    public final String address;
    public final boolean active;
    public final String geofenceId;
    public final double latitude;
    public final long lastUpdateTs;
    public final double longitude;
    public final String name;
    public final float radius;
    public final String type;
    public final List triggers;
    public final List users;

    /**
     * type, geofenceId, name, address and users go through null checks; triggers, the coordinates
     * and the timestamp are stored without checks.
     */
    public Geofence2(String type, String geofenceId, String name, String address, double latitude, double longitude, float radius, ArrayList triggers, boolean active, List users, long lastUpdateTs) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(users, "users");
        this.type = type;
        this.geofenceId = geofenceId;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.triggers = triggers;
        this.active = active;
        this.users = users;
        this.lastUpdateTs = lastUpdateTs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Geofence2)) {
            return false;
        }
        Geofence2 geofence2 = (Geofence2) obj;
        // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0, unlike ==, which keeps equals consistent with the boxed hash codes.
        if (!Intrinsics.areEqual(this.type, geofence2.type) || !Intrinsics.areEqual(this.geofenceId, geofence2.geofenceId) || !Intrinsics.areEqual(this.name, geofence2.name) || !Intrinsics.areEqual(this.address, geofence2.address) || Double.compare(this.latitude, geofence2.latitude) != 0 || Double.compare(this.longitude, geofence2.longitude) != 0 || Float.compare(this.radius, geofence2.radius) != 0 || !Intrinsics.areEqual(this.triggers, geofence2.triggers) || this.active != geofence2.active || !Intrinsics.areEqual(this.users, geofence2.users) || this.lastUpdateTs != geofence2.lastUpdateTs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from the inside out: type times 31, then geofenceId, name and address
        // mixed in, then latitude, longitude, radius, triggers, active and users, and finally
        // lastUpdateTs's hash added. A field added to equals must also be added here.
        return Long.hashCode(this.lastUpdateTs) + IndentUtils.mixHash(this.users, org.spongycastle.jcajce.provider.symmetric.a_2.e(IndentUtils.mixHash(this.triggers, org.spongycastle.jcajce.provider.symmetric.a_2.c(this.radius, (Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + LogFormatter.mixHash(LogFormatter.mixHash(LogFormatter.mixHash(this.type.hashCode() * 31, 31, this.geofenceId), 31, this.name), 31, this.address)) * 31)) * 31, 31), 31), 31, this.active), 31);
    }

    public final String toString() {
        // The printed label reads Geofence, not the class name.
        StringBuilder sb = new StringBuilder("Geofence(type=");
        sb.append(this.type);
        sb.append(", geofenceId=");
        sb.append(this.geofenceId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", triggers=");
        sb.append(this.triggers);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", lastUpdateTs=");
        // The helper appends the timestamp and the closing parenthesis and returns the finished
        // text.
        return LogStrings.appendWithSuffix(this.lastUpdateTs, ")", sb);
    }
}
