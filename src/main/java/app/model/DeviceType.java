package app.model;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Annotation names match the constant identifiers exactly.
 */
public enum DeviceType {
    @Json(name = "UNKNOWN")
    UNKNOWN(0),
    @Json(name = "ANDROID")
    ANDROID(1);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The number that the Devices table stores for the type. */
    public final int value;

    DeviceType(int value) {
        this.value = value;
    }
}
