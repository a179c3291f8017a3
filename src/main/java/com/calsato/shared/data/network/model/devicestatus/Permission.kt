/*
 * Declares the device permissions that appear in device status JSON, each tied to its wire name,
 * with one cached adapter for callers to register.
 */
package com.calsato.shared.data.network.model.devicestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.EnumJsonAdapter

@JsonClass(generateAdapter = false)
enum class Permission {
    /**
     * Has no wire name; the adapter yields it for any unrecognised string.
     */
    UNKNOWN,
    @Json(name = "device_admin") DEVICE_ADMIN,
    @Json(name = "overlay") OVERLAY,
    @Json(name = "usage") USAGE,
    @Json(name = "write_settings") WRITE_SETTINGS,
    @Json(name = "project_media") PROJECT_MEDIA;

    companion object {
        private val adapter: JsonAdapter<Permission> =
            EnumJsonAdapter.create(Permission::class.java).withUnknownFallback(UNKNOWN)

        fun getAdapter(): JsonAdapter<Permission> = adapter
    }
}
