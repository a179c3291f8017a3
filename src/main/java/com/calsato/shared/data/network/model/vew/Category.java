/*
 * Content categories exchanged as JSON; each @Json name is the snake_case wire form of its
 * constant, so "sexual_content" maps to SEXUAL_CONTENT.
 */
package com.calsato.shared.data.network.model.vew;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum Category {

    @Json(name = "profanity")
    PROFANITY,
    @Json(name = "violence")
    VIOLENCE,
    @Json(name = "sexual_content")
    SEXUAL_CONTENT,
    @Json(name = "substance_abuse")
    SUBSTANCE_ABUSE,
    @Json(name = "custom")
    CUSTOM
}
