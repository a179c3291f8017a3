/*
 * Models one sample's metadata record as a JSON object read and written by Moshi, with snake_case
 * JSON keys mapped to camelCase properties.
 */
package com.calsato.shared.data.network.model.vew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except ocrSummaries is non-null with no default, so MetadataJsonAdapter rejects
 * JSON lacking any of them, while a missing ocr_summary key becomes an empty list.
 */
@JsonClass(generateAdapter = true)
data class Metadata(
    @Json(name = "type") val type: String,
    @Json(name = "sample_id") val sampleId: String,
    @Json(name = "sample_ts") val sampleTs: Long,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "agent") val agent: String,
    @Json(name = "created_ts") val createdTs: Long,
    @Json(name = "updated_ts") val updatedTs: Long,
    @Json(name = "sample_info") val sampleInfo: SampleInfo,
    @Json(name = "protection") val protection: Protection,
    @Json(name = "screens") val screens: List<Screen>,
    @Json(name = "ocr_summary") val ocrSummaries: List<OcrSummary> = emptyList(),
)
