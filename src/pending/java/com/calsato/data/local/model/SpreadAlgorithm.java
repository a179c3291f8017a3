/*
 * Spread algorithm choices, with UNKNOWN alongside RANDOM and NORMAL, each mapped to its own name
 * in JSON.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum SpreadAlgorithm {
    @Json(name = "UNKNOWN") UNKNOWN,
    @Json(name = "RANDOM") RANDOM,
    @Json(name = "NORMAL") NORMAL
}
