/*
 * Describes a device record in which every field is nullable and defaults to null, so an instance
 * can carry any subset of values. The JSON key "version" carries osVersionIncremental, separate
 * from "os_version", and "display_name" carries userSetName.
 */
package com.calsato.shared.data.network.devices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceUpdate(
    @Json(name = "device_id") val deviceId: String? = null,
    @Json(name = "fcm_token") val firebaseToken: String? = null,
    @Json(name = "management_removed") val managementRemoved: Boolean? = null,
    @Json(name = "device_location_active") val deviceLocationActive: Boolean? = null,
    @Json(name = "app") val app: String? = null,
    @Json(name = "app_version") val appVersion: String? = null,
    @Json(name = "os") val os: String? = null,
    @Json(name = "os_version") val osVersion: String? = null,
    @Json(name = "version") val osVersionIncremental: String? = null,
    @Json(name = "make") val make: String? = null,
    @Json(name = "model") val model: String? = null,
    @Json(name = "display_name") val userSetName: String?= null
)
