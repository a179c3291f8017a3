/*
 * Allowance states that Moshi maps to the lowercase JSON strings in their @Json names, so "play"
 * becomes PLAY.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AllowanceState {
    @Json(name = "unknown") UNKNOWN,
    @Json(name = "play") PLAY,
    @Json(name = "pause") PAUSE,
    @Json(name = "expired") EXPIRED,
    @Json(name = "suspended") SUSPENDED
}
