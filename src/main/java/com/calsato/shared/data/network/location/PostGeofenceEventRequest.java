/*
 * Immutable request body pairing a device id with a list of GeofenceEvent items, named device_id
 * and events in JSON through Moshi @Json annotations. The constructor and copy reject null for
 * both fields, and the list reference is stored as passed. Equality, hashing and toString cover
 * both fields, with list comparison delegated to the list's own equals.
 */
package com.calsato.shared.data.network.location;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.location.GeofenceEvent;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class PostGeofenceEventRequest {

    public final String deviceId;

    public final List events;

    public PostGeofenceEventRequest(
            @Json(name = "device_id") String deviceId,
            @Json(name = "events") List<GeofenceEvent> events) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(events, "events");
        this.deviceId = deviceId;
        this.events = events;
    }

    /**
     * Returns a new instance; both arguments are required and checked for null again.
     */
    public final PostGeofenceEventRequest copy(
            @Json(name = "device_id") String deviceId,
            @Json(name = "events") List<GeofenceEvent> events) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(events, "events");
        return new PostGeofenceEventRequest(deviceId, events);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostGeofenceEventRequest)) {
            return false;
        }
        PostGeofenceEventRequest other = (PostGeofenceEventRequest) obj;
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        // List equality is element by element in order, so the same events in a different order
        // make two requests unequal.
        if (!Intrinsics.areEqual(this.events, other.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty events list hashes to 1, so a device id with hash h and no events
        // gives h*31+1.
        int result = this.deviceId.hashCode();
        result = result * 31 + this.events.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostGeofenceEventRequest(deviceId=");
        sb.append(this.deviceId);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(")");
        return sb.toString();
    }

}
