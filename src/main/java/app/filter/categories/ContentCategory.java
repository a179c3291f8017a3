/*
 * Content categories that serialize through Moshi as the lowercase names given in each Json
 * annotation. The entries list is built once when the class loads and then shared by every caller.
 */
package app.filter.categories;

import com.squareup.moshi.Json;

public enum ContentCategory {
    @Json(name = "profanity")
    PROFANITY,
    @Json(name = "violence")
    VIOLENCE,
    @Json(name = "sexual_content")
    SEXUAL_CONTENT,
    @Json(name = "substance_abuse")
    SUBSTANCE_ABUSE,
    @Json(name = "custom")
    CUSTOM;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
