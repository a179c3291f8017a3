/*
 * Describes one element of MetadataSeed.screens. The screen, original and thumbnail sizes are
 * required Longs, and both dimension fields are required Strings. deleted is nullable with no
 * default, and screenCompAttributes defaults to null.
 */
package com.calsato.shared.data.network.model.vew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Screen(
    @Json(name = "deleted") val deleted: Boolean?,
    @Json(name = "screen_size") val screenSize: Long,
    @Json(name = "screen_size_orig") val screenSizeOriginal: Long,
    @Json(name = "screen_dim") val screenDimensions: String,
    @Json(name = "thumbnail_size") val thumbnailSize: Long,
    @Json(name = "thumbnail_dim") val thumbnailDimensions: String,
    @Json(name = "screen_comp_attrs") val screenCompAttributes: String? = null,
)
