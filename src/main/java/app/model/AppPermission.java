/*
 * Defines three permission levels whose JSON names match the constant names exactly, so Moshi
 * reads and writes NEVER, SCHEDULE and ALWAYS unchanged.
 */
package app.model;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPermission {
    @Json(name = "NEVER")
    NEVER,
    @Json(name = "SCHEDULE")
    SCHEDULE,
    @Json(name = "ALWAYS")
    ALWAYS;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
