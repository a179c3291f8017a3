/*
 * Immutable value describing one geofence: its identity, a circle given by latitude, longitude and
 * radius, the triggers that apply, whether it is active and a last-update timestamp. Equality and
 * hashing compare every field, so two instances built from the same data match in sets and maps.
 * The nested Trigger enum supplies the JSON names for entry and exit.
 */
package com.calsato.data.local.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

public final class Geofence {
    public final String type;
    public final String geofenceId;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;

    public final float radius;

    public final List<Trigger> triggers;

    public final boolean active;

    public final long lastUpdateTs;


    public Geofence(@NonNull String type, @NonNull String geofenceId,
                    @NonNull String name, @NonNull String address,
                    double latitude, double longitude, float radius,
                    @NonNull List<? extends Trigger> triggers, boolean active,
                    long lastUpdateTs) {
        this.type = type;
        this.geofenceId = geofenceId;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        // The list is kept as passed in, so later changes to the caller's list show through this
        // field and alter equals and hashCode.
        this.triggers = (List<Trigger>) triggers;
        this.active = active;
        this.lastUpdateTs = lastUpdateTs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Geofence)) {
            return false;
        }
        Geofence geofence = (Geofence) o;
        // Double.compare and Float.compare are used instead of ==, so NaN coordinates equal each
        // other while 0.0 and -0.0 do not, which matches the bit-based hashing below.
        return Objects.equals(type, geofence.type)
                && Objects.equals(geofenceId, geofence.geofenceId)
                && Objects.equals(name, geofence.name)
                && Objects.equals(address, geofence.address)
                && Double.compare(latitude, geofence.latitude) == 0
                && Double.compare(longitude, geofence.longitude) == 0
                && Float.compare(radius, geofence.radius) == 0
                && Objects.equals(triggers, geofence.triggers)
                && active == geofence.active
                && lastUpdateTs == geofence.lastUpdateTs;
    }

    @Override
    public int hashCode() {
        // Fields are tested for null despite the @NonNull constructor, so an instance built with
        // nulls still hashes without throwing.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (geofenceId != null ? geofenceId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        // Each double is folded into an int by XOR-ing its high and low 32 bits, the same scheme
        // Double.hashCode uses.
        long latitudeBits = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (latitudeBits ^ (latitudeBits >>> 32));
        long longitudeBits = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (longitudeBits ^ (longitudeBits >>> 32));
        result = 31 * result + Float.floatToIntBits(radius);
        result = 31 * result + (triggers != null ? triggers.hashCode() : 0);
        result = 31 * result + (active ? 1 : 0);
        // The timestamp is folded the same way: 0x100000001 XOR 1 is 0x100000000, and the int cast
        // keeps only the low word, so it contributes 0.
        result = 31 * result + (int) (lastUpdateTs ^ (lastUpdateTs >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Geofence(type=" + type + ", geofenceId=" + geofenceId + ", name=" + name
                + ", address=" + address + ", latitude=" + latitude + ", longitude=" + longitude
                + ", radius=" + radius + ", triggers=" + triggers + ", active=" + active
                + ", lastUpdateTs=" + lastUpdateTs + ")";
    }

    @JsonClass(generateAdapter = false)
    public enum Trigger {
        @Json(name = "ENTRY") ENTRY,
        @Json(name = "EXIT") EXIT
    }
}
