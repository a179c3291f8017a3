/*
 * Maps the single-letter codes "N", "S" and "A" to the NEVER, SCHEDULE and ALWAYS permission
 * levels for app directives.
 */
package com.calsato.shared.data.network.model.granularity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.EnumJsonAdapter

@JsonClass(generateAdapter = false)
enum class AppDirectivePermission {
    @Json(name = "N") NEVER,
    @Json(name = "S") SCHEDULE,
    @Json(name = "A") ALWAYS;

    companion object {
        /**
         * With no UNKNOWN constant, unrecognised codes decode as SCHEDULE.
         */
        private val adapter: JsonAdapter<AppDirectivePermission> =
            EnumJsonAdapter.create(AppDirectivePermission::class.java).withUnknownFallback(SCHEDULE)

        fun getAdapter(): JsonAdapter<AppDirectivePermission> = adapter
    }
}
