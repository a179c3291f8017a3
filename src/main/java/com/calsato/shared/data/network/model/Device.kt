package com.calsato.shared.data.network.model

import dto.ManagementModeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. Fields with defaults may be missing from the JSON.
 * Non-null fields with no default (type, app, app_version, os, os_version, version, make, model,
 * udid) must be present and non-null, or parsing throws. A missing management_removed becomes
 * false, but an explicit JSON null stays null, so callers must handle both. The timestamps are
 * plain numbers, and no unit is enforced here.
 */
@JsonClass(generateAdapter = true)
data class Device(
    /** The device id. */
    @Json(name = "device_id") val deviceId: String? = null,
    /** Account Id to which this device is a member. */
    @Json(name = "account_id") val accountId: String? = null,
    /** All users that have access to this device. */
    @Json(name = "users") val users: List<String>? = null,
    /** The type of device management applied. */
    @Json(name = "type") val type: ManagementModeDto,
    /** The firebase push token assigned to this device. */
    @Json(name = "fcm_token") val firebaseToken: String? = null,
    @Json(name = "management_removed") val managementRemoved: Boolean? = false,
    /** The application that reported this device. */
    @Json(name = "app") val app: String,
    /** The version of the application that reported this device. */
    @Json(name = "app_version") val appVersion: String,
    /** The device operating system. */
    @Json(name = "os") val os: String,
    /** The device operating system version. */
    @Json(name = "os_version") val osVersion: String,
    /** Version of the mobileOS or firmware. */
    @Json(name = "version") val osVersionIncremental: String,
    /** The device brand. */
    @Json(name = "make") val make: String,
    /** The device model. */
    @Json(name = "model") val model: String,
    /** Name of the device model. */
    @Json(name = "model_name") val modelName: String? = null,
    /** The device display name. */
    @Json(name = "display_name") val userSetName: String? = null,
    /** Mobile Equipment Identifier. */
    @Json(name = "meid") val meid: String? = null,
    /** The hardware serial number attached to the device. */
    @Json(name = "serial") val serial: String? = null,
    /** International Mobile Station Equipment Identity. */
    @Json(name = "imei") val imei: String? = null,
    /** Unique device identifier. */
    @Json(name = "udid") val udid: String,
    /** Timestamp indicating when the device was first reported to the service. */
    @Json(name = "created") val createdTs: Long? = null,
    /** Timestamp indicating the last time any server activity was recorded for this device. */
    @Json(name = "last_activity") val lastActivityTs: Long? = null,
    /** Timestamp indicating when the device is retired. */
    @Json(name = "retired") val retiredTs: Long? = null
)
