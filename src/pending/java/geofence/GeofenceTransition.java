/*
 * Immutable value record of one geofence event: its own id, the geofence it belongs to, the entry
 * type that fired and a timestamp. It has field-by-field equals and hashCode and a readable
 * toString.
 */
package geofence;

import format.LogFormatter;

import runtime.Intrinsics;

import strings.LogStrings;

public final class GeofenceTransition {

    public final String id;

    public final String geofenceId;

    public final long timestamp;

    /**
     * equals compares this field with ==, so only the same instance matches.
     */
    public final EntryType trigger;

    public GeofenceTransition(String id, String geofenceId, EntryType trigger, long timestamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.id = id;
        this.geofenceId = geofenceId;
        this.trigger = trigger;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofenceTransition)) {
            return false;
        }
        GeofenceTransition geofenceTransition = (GeofenceTransition) obj;
        if (!Intrinsics.areEqual(this.id, geofenceTransition.id) || !Intrinsics.areEqual(this.geofenceId, geofenceTransition.geofenceId) || this.trigger != geofenceTransition.trigger || this.timestamp != geofenceTransition.timestamp) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash order: id times 31, mixed with geofenceId, plus the trigger hash, all times 31,
        // plus the timestamp hash.
        return Long.hashCode(this.timestamp) + ((this.trigger.hashCode() + LogFormatter.mixHash(this.id.hashCode() * 31, 31, this.geofenceId)) * 31);
    }

    public final String toString() {
        // The printed label reads GeofenceEvent, not the class name.
        StringBuilder sb = new StringBuilder("GeofenceEvent(id=");
        sb.append(this.id);
        sb.append(", geofenceId=");
        sb.append(this.geofenceId);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", timestamp=");
        return LogStrings.appendWithSuffix(this.timestamp, ")", sb);
    }
}
