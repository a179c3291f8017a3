/*
 * One recorded crossing of a geofence: an event id, the geofence id, whether it was an entry or an
 * exit, and a timestamp. All four fields are required, so equality and hashing need no null
 * handling.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceEvent {
    public final String id;
    public final String geofenceId;
    /**
     * Compared by reference in equals, which is exact for enum constants such as ENTRY and EXIT.
     */
    public final GeofenceTrigger trigger;
    public final long timestamp;

    public GeofenceEvent(String id, String geofenceId, GeofenceTrigger trigger, long timestamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.id = id;
        this.geofenceId = geofenceId;
        this.trigger = trigger;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "GeofenceEvent(id=" + this.id + ", geofenceId=" + this.geofenceId + ", trigger=" + this.trigger + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(t) is (int)(t ^ (t >>> 32)), so timestamps that differ only in their high
        // 32 bits still change the hash.
        return (((((this.id.hashCode() * 31) + this.geofenceId.hashCode()) * 31) + this.trigger.hashCode()) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofenceEvent)) {
            return false;
        }
        GeofenceEvent geofenceEvent = (GeofenceEvent) obj;
        if (!Intrinsics.areEqual(this.id, geofenceEvent.id) || !Intrinsics.areEqual(this.geofenceId, geofenceEvent.geofenceId) || this.trigger != geofenceEvent.trigger || this.timestamp != geofenceEvent.timestamp) {
            return false;
        }
        return true;
    }
}
