/*
 * Holds one geofence as an immutable value: a named, addressed circle given by latitude, longitude
 * and radius, the directions that trigger it, an active flag, a list of user strings and an update
 * timestamp. The constructor and copy reject null for each reference value, so a built instance
 * never holds null in those fields; the lists are stored as passed, not copied. equals, hashCode
 * and toString each cover the same ten values in constructor order and leave out the mutable
 * geofenceId. GeofenceJsonAdapter neither reads nor writes that id, so callers set it through
 * setGeofenceId before reading it.
 */
package com.calsato.shared.data.network.model.location;

import app.events.Direction;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents a geofence.
 */
@JsonClass(generateAdapter = true)
public final class Geofence {

    // Not serialized; must be set before getGeofenceId() is called.
    public transient String geofenceId;

    /**
     * Declared second but passed last to the constructor and returned by component10, so field
     * order here is not argument order.
     */
    private final String type;
    private final long lastUpdateTs;

    private final String name;
    private final String address;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final List<Direction> triggers;

    private final boolean active;
    private final List<String> users;

    public Geofence(
            @Json(name = "type")
            String type,
            @Json(name = "name")
            String name,
            @Json(name = "address")
            String address,
            @Json(name = "lat")
            double latitude,
            @Json(name = "lon")
            double longitude,
            @Json(name = "radius")
            float radius,
            @Json(name = "triggers")
            List<? extends Direction> triggers,
            @Json(name = "active")
            boolean active,
            @Json(name = "users")
            List<String> users,
            @Json(name = "ts")
            long lastUpdateTs) {
        // Each reference argument is checked before any field is assigned, so a null argument
        // throws before any field is set; primitive values need no check.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(triggers, "triggers");
        Intrinsics.checkNotNullParameter(users, "users");
        this.type = type;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        // The unchecked cast keeps the caller's list object itself, as does the users assignment
        // below, so later changes the caller makes to either list show through the getters, equals
        // and hashCode.
        this.triggers = (List<Direction>) triggers;
        this.active = active;
        this.users = users;
        this.lastUpdateTs = lastUpdateTs;
    }

    // Copies this geofence, taking each field whose bit is set in mask from the given instance.
    public static Geofence copy$default(Geofence geofence, String type, String name, String address, double latitude,
            double longitude, float radius, List<? extends Direction> triggers, boolean active, List<String> users,
            long lastUpdateTs, int mask, Object marker) {
        // Example: mask 0x3FD has every bit but 0x2 set, so all values come from geofence except
        // name, which comes from the argument; mask 0 uses only the arguments. The chosen values
        // pass through copy, so a null taken from an argument is still rejected there.
        return geofence.copy((mask & 1) != 0 ? geofence.type : type, (mask & 2) != 0 ? geofence.name : name,
                (mask & 4) != 0 ? geofence.address : address, (mask & 8) != 0 ? geofence.latitude : latitude,
                (mask & 0x10) != 0 ? geofence.longitude : longitude, (mask & 0x20) != 0 ? geofence.radius : radius,
                (mask & 0x40) != 0 ? geofence.triggers : triggers, (mask & 0x80) != 0 ? geofence.active : active,
                (mask & 0x100) != 0 ? geofence.users : users, (mask & 0x200) != 0 ? geofence.lastUpdateTs : lastUpdateTs);
    }

    /**
     * component1 to component10 return the values in constructor order, type first and
     * lastUpdateTs last, so they line up with copy and copy$default rather than with field order.
     */
    public final String component1() {
        return type;
    }

    public final long component10() {
        return lastUpdateTs;
    }

    public final String component2() {
        return name;
    }

    public final String component3() {
        return address;
    }

    public final double component4() {
        return latitude;
    }

    public final double component5() {
        return longitude;
    }

    public final float component6() {
        return radius;
    }

    public final List<Direction> component7() {
        return triggers;
    }

    public final boolean component8() {
        return active;
    }

    public final List<String> component9() {
        return users;
    }

    public final String getTypeValue() {
        return type;
    }


    public final long getLastUpdateTimestamp() {
        return lastUpdateTs;
    }

    public final String getNameValue() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

    public final double getLatitudeValue() {
        return latitude;
    }

    public final double getLongitudeValue() {
        return longitude;
    }

    public final float getRadiusValue() {
        return radius;
    }

    public final List<Direction> getTriggersList() {
        return triggers;
    }

    public final boolean getActive() {
        return active;
    }

    public final List<String> getUsersList() {
        return users;
    }

    /**
     * An id that was never set makes this throw Kotlin's UninitializedPropertyAccessException
     * instead of returning null, so a geofence produced by fromJson needs setGeofenceId first.
     */
    public final String getGeofenceId() {
        if (geofenceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("geofenceId");
            throw null;
        }
        return geofenceId;
    }

    public final void setGeofenceId(String string) {
        // Null is rejected here, so an id stored through this setter is never null.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.geofenceId = string;
    }

    public final Geofence copy(@Json(name = "type") String type, @Json(name = "name") String name,
            @Json(name = "address") String address, @Json(name = "lat") double latitude,
            @Json(name = "lon") double longitude, @Json(name = "radius") float radius,
            @Json(name = "triggers") List<? extends Direction> triggers, @Json(name = "active") boolean active,
            @Json(name = "users") List<String> users, @Json(name = "ts") long lastUpdateTs) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(triggers, "triggers");
        Intrinsics.checkNotNullParameter(users, "users");
        // Builds through the constructor, so the result is a new instance whose geofenceId is
        // unset even when this one has an id.
        return new Geofence(type, name, address, latitude, longitude, radius, triggers, active, users, lastUpdateTs);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the ten values in constructor order, with int overflow
        // wrapping. Each local holds the running total up to the field it is named after, already
        // multiplied by 31 for the next step; addressHash, for example, is ((type*31 + name)*31 +
        // address)*31.
        int addressHash = (((this.type.hashCode() * 31 + name.hashCode()) * 31) + this.address.hashCode()) * 31;
        // Double.hashCode tells 0.0 from -0.0 and gives one value for every NaN, matching the
        // Double.compare tests in equals, so equal geofences hash alike.
        int latitudeHash = (Double.hashCode(latitude) + addressHash) * 31;
        int longitudeHash = (Double.hashCode(this.longitude) + latitudeHash) * 31;
        int radiusHash = (longitudeHash + Float.hashCode(radius)) * 31;
        int activeHash = (((radiusHash + triggers.hashCode()) * 31) + Boolean.hashCode(active)) * 31;
        int usersHash = (activeHash + this.users.hashCode()) * 31;
        return Long.hashCode(lastUpdateTs) + usersHash;
    }

    @Override
    public String toString() {
        String type = this.type;
        String name = this.name;
        String address = this.address;
        double latitude = this.latitude;
        double longitude = this.longitude;
        float radius = this.radius;
        List<Direction> triggers = this.triggers;
        boolean active = this.active;
        List<String> users = this.users;
        // geofenceId is not printed.
        return new StringBuilder("Geofence(type=").append(type).append(", name=").append(name).append(", address=").append(address)
                .append(", latitude=").append(latitude).append(", longitude=").append(longitude)
                .append(", radius=").append(radius).append(", triggers=").append(triggers)
                .append(", active=").append(active).append(", users=").append(users).append(", lastUpdateTs=")
                .append(lastUpdateTs).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        // Values are compared in constructor order and the first mismatch returns false;
        // geofenceId plays no part, so geofences that differ only in id are equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Geofence)) {
            return false;
        }
        Geofence geofence = (Geofence) other;
        // Intrinsics.areEqual is a null-tolerant equals; after construction these fields are
        // non-null anyway.
        if (!Intrinsics.areEqual(type, geofence.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, geofence.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, geofence.address)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, keeping
        // equals in step with hashCode.
        if (Double.compare(latitude, geofence.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, geofence.longitude) != 0) {
            return false;
        }
        if (Float.compare(radius, geofence.radius) != 0) {
            return false;
        }
        // List equality needs the same length and equal elements in the same order, so reordered
        // triggers make two geofences unequal.
        if (!Intrinsics.areEqual(triggers, geofence.triggers)) {
            return false;
        }
        if (active != geofence.active) {
            return false;
        }
        if (!Intrinsics.areEqual(users, geofence.users)) {
            return false;
        }
        return lastUpdateTs == geofence.lastUpdateTs;
    }
}
