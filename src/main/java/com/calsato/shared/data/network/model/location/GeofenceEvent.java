/*
 * Records one crossing of a geofence as an immutable value: the geofence id as text, the Direction
 * of the trigger and a timestamp. The constructor and copy reject a null id or trigger; equals and
 * hashCode both use all three values, and toString prints them in the same order.
 */
package com.calsato.shared.data.network.model.location;

import app.events.Direction;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


/**
 * This class represents a geofence event.
 */
@JsonClass(generateAdapter = true)
public final class GeofenceEvent {

    private final String geofenceId;
    private final Direction trigger;
    private final long timestamp;

    public GeofenceEvent(
            @Json(name = "geofence_id") String geofenceId,
            @Json(name = "trigger") Direction trigger,
            @Json(name = "ts") long timestamp) {
        Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.geofenceId = geofenceId;
        this.trigger = trigger;
        this.timestamp = timestamp;
    }

    // Copies this event, taking each field whose bit is set in mask from the given instance.
    public static GeofenceEvent copy$default(GeofenceEvent event, String geofenceId, Direction trigger, long timestamp,
            int mask, Object marker) {
        // Example: mask 2 keeps this event's trigger and takes the id and timestamp from the
        // arguments; mask 7 returns a copy equal to event.
        return event.copy((mask & 1) != 0 ? event.geofenceId : geofenceId, (mask & 2) != 0 ? event.trigger : trigger,
                (mask & 4) != 0 ? event.timestamp : timestamp);
    }

    /**
     * component1 to component3 follow constructor order: id, trigger, timestamp.
     */
    public final String component1() {
        return geofenceId;
    }

    public final Direction component2() {
        return trigger;
    }

    public final long component3() {
        return timestamp;
    }

    public final GeofenceEvent copy(@Json(name = "geofence_id") String geofenceId,
            @Json(name = "trigger") Direction trigger, @Json(name = "ts") long timestamp) {
        // The checks run here and again in the constructor, so a null never reaches a new event.
        Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return new GeofenceEvent(geofenceId, trigger, timestamp);
    }

    public final String getGeofenceIdValue() {
        return geofenceId;
    }

    public final long getTimestampValue() {
        return timestamp;
    }

    public final Direction getTriggerValue() {
        return trigger;
    }

    @Override
    public String toString() {
        String geofenceId = this.geofenceId;
        Direction trigger = this.trigger;
        return new StringBuilder("GeofenceEvent(geofenceId=").append(geofenceId).append(", trigger=").append(trigger)
                .append(", timestamp=").append(timestamp).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeofenceEvent)) {
            return false;
        }
        GeofenceEvent event = (GeofenceEvent) other;
        if (!Intrinsics.areEqual(geofenceId, event.geofenceId)) {
            return false;
        }
        // The trigger is compared by reference with != rather than by equals, so equal events must
        // hold the same Direction instance.
        if (trigger != event.trigger) {
            return false;
        }
        return timestamp == event.timestamp;
    }

    @Override
    public int hashCode() {
        // Example: for timestamp 5, Long.hashCode gives 5, so the result is (idHash*31 +
        // triggerHash)*31 + 5, with int overflow wrapping.
        int geofenceIdHash = geofenceId.hashCode() * 31;
        int triggerHash = (trigger.hashCode() + geofenceIdHash) * 31;
        return Long.hashCode(timestamp) + triggerHash;
    }
}
