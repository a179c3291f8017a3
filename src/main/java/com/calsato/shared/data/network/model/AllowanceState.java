/*
 * Allowance states exchanged as JSON; Moshi maps each constant to its lowercase @Json name, so
 * "pause" reads as PAUSE.
 */
package com.calsato.shared.data.network.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AllowanceState {

    @Json(name = "unknown")
    UNKNOWN,
    @Json(name = "play")
    PLAY,
    @Json(name = "pause")
    PAUSE,
    @Json(name = "expired")
    EXPIRED,
    @Json(name = "suspended")
    SUSPENDED
}
