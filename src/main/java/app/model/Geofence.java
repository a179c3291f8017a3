/*
 * Immutable circular geofence: a named address with a centre latitude and longitude, a float
 * radius, the triggers it reacts to, an active flag and a last-update timestamp. Equality runs
 * field by field, with the floating-point fields compared by Double.compare and Float.compare so
 * that equals agrees with hashCode.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Geofence {
    public final String type;
    public final String geofenceId;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final float radius;
    /**
     * The list is stored as passed with no copy, so later changes to it by the caller alter this
     * object's hashCode and equals results.
     */
    public final List<GeofenceTrigger> triggers;
    public final boolean active;
    public final long lastUpdateTs;

    public Geofence(String type, String geofenceId, String name, String address, double latitude, double longitude, float radius, List<GeofenceTrigger> triggers, boolean active, long lastUpdateTs) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.type = type;
        this.geofenceId = geofenceId;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.triggers = triggers;
        this.active = active;
        this.lastUpdateTs = lastUpdateTs;
    }

    @Override
    public final String toString() {
        return "Geofence(type=" + this.type + ", geofenceId=" + this.geofenceId + ", name=" + this.name + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ", triggers=" + this.triggers + ", active=" + this.active + ", lastUpdateTs=" + this.lastUpdateTs + ")";
    }

    @Override
    public final int hashCode() {
        // Double.hashCode and Float.hashCode hash bit patterns, matching the compare calls in
        // equals: 0.0 and -0.0 hash differently, while NaN always hashes the same way.
        return (((((((((((((((((this.type.hashCode() * 31) + this.geofenceId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + Float.hashCode(this.radius)) * 31) + this.triggers.hashCode()) * 31) + Boolean.hashCode(this.active)) * 31) + Long.hashCode(this.lastUpdateTs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Geofence)) {
            return false;
        }
        Geofence geofence = (Geofence) obj;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with hashCode; triggers go through List.equals, so order
        // matters and [ENTRY, EXIT] does not equal [EXIT, ENTRY].
        if (!Intrinsics.areEqual(this.type, geofence.type) || !Intrinsics.areEqual(this.geofenceId, geofence.geofenceId) || !Intrinsics.areEqual(this.name, geofence.name) || !Intrinsics.areEqual(this.address, geofence.address) || Double.compare(this.latitude, geofence.latitude) != 0 || Double.compare(this.longitude, geofence.longitude) != 0 || Float.compare(this.radius, geofence.radius) != 0 || !Intrinsics.areEqual(this.triggers, geofence.triggers) || this.active != geofence.active || this.lastUpdateTs != geofence.lastUpdateTs) {
            return false;
        }
        return true;
    }
}
