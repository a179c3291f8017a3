/*
 * Content categories; each Moshi @Json name repeats its constant, so JSON carries these exact
 * upper-case strings.
 */
package app.model;

import com.squareup.moshi.Json;

public enum ContentCategory {
    @Json(name = "PROFANITY")
    PROFANITY,
    @Json(name = "VIOLENCE")
    VIOLENCE,
    @Json(name = "SEXUAL_CONTENT")
    SEXUAL_CONTENT,
    @Json(name = "SUBSTANCE_ABUSE")
    SUBSTANCE_ABUSE,
    @Json(name = "CUSTOM")
    CUSTOM;

    private ContentCategory() {
    }
}
