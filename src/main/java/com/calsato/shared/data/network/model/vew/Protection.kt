/*
 * Holds the keys and ivs string maps, both required, plus an optional scheme string that defaults
 * to null when absent.
 */
package com.calsato.shared.data.network.model.vew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Protection(
    @Json(name = "keys") val keys: Map<String, String>,
    @Json(name = "ivs") val ivs: Map<String, String>,
    @Json(name = "scheme") val scheme: String? = null,
)
