/*
 * Holds one metadata record mapped from snake_case JSON keys; every field except ocrSummaries is
 * required, and ocrSummaries falls back to an empty list when its key is absent.
 */
package com.calsato.shared.data.network.model.vew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataSeed(
    @Json(name = "sample_ts") val sampleTs: Long,
    @Json(name = "config_id") val configId: String,
    @Json(name = "agent") val agent: String,
    @Json(name = "sample_info") val sampleInfo: SampleInfo,
    @Json(name = "protection") val protection: Protection,
    @Json(name = "screens") val screens: List<Screen>,
    @Json(name = "ocr_summary") val ocrSummaries: List<OcrSummary> = listOf(),
)
