/*
 * Content categories that Moshi maps by their @Json names, so renaming a constant keeps the JSON
 * form unless its annotation changes too.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum Category {
    @Json(name = "PROFANITY") PROFANITY,
    @Json(name = "VIOLENCE") VIOLENCE,
    @Json(name = "SEXUAL_CONTENT") SEXUAL_CONTENT,
    @Json(name = "SUBSTANCE_ABUSE") SUBSTANCE_ABUSE,
    @Json(name = "CUSTOM") CUSTOM
}
