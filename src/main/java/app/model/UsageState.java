/*
 * Defines usage states whose JSON names are lowercase, so Moshi maps PLAY to "play", EXPIRED to
 * "expired" and so on. The uppercase constant names never appear in JSON.
 */
package app.model;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsageState {
    @Json(name = "unknown")
    UNKNOWN,
    @Json(name = "play")
    PLAY,
    @Json(name = "pause")
    PAUSE,
    @Json(name = "expired")
    EXPIRED,
    @Json(name = "suspended")
    SUSPENDED;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
