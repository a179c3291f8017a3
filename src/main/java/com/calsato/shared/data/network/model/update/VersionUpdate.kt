/*
 * Holds an app update description read from JSON by Moshi; every field is nullable with a null
 * default, so absent keys leave that property null.
 */
package com.calsato.shared.data.network.model.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionUpdate(
    @Json(name = "download_url") val downloadUrl: String? = null,
    val size: Long? = null,
    val version: String? = null,
    @Json(name = "version_code") val versionCode: Int? = null,
    @Json(name = "min_api_level") val minApiLevel: Int? = null,
    @Json(name = "future_key") val futureKey: String? = null,
)
