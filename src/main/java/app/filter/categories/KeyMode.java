/*
 * Two key modes that serialize through Moshi as "sample_key" and "raw". The entries list is built
 * once and then shared.
 */
package app.filter.categories;

import com.squareup.moshi.Json;

public enum KeyMode {
    @Json(name = "sample_key")
    SAMPLE_KEY,
    @Json(name = "raw")
    RAW;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
