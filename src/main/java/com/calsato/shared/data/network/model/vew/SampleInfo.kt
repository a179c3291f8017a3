/*
 * Carries requested_by, request_ts and is_automated. Every field is nullable and defaults to null,
 * so even an empty JSON object deserializes.
 */
package com.calsato.shared.data.network.model.vew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SampleInfo(
    @Json(name = "requested_by") val requestedBy: String? = null,
    @Json(name = "request_ts") val requestTs: Long? = null,
    @Json(name = "is_automated") val isAutomated: Boolean? = null,
)
