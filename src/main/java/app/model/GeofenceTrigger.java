/*
 * Direction of a geofence crossing, serialized by Moshi as "ENTRY" or "EXIT".
 */
package app.model;

import com.squareup.moshi.Json;

public enum GeofenceTrigger {
    @Json(name = "ENTRY")
    ENTRY,
    @Json(name = "EXIT")
    EXIT;

    private GeofenceTrigger() {
    }
}
