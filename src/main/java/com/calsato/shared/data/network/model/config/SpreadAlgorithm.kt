/*
 * Declares how values are spread, as named in configuration JSON: "random" maps to RANDOM and
 * "normaldist" to NORMAL.
 */
package com.calsato.shared.data.network.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.EnumJsonAdapter

@JsonClass(generateAdapter = false)
enum class SpreadAlgorithm {
    UNKNOWN,
    @Json(name = "random") RANDOM,
    @Json(name = "normaldist") NORMAL;

    companion object {
        /**
         * Built once and shared; unrecognised names decode to UNKNOWN instead of failing the whole
         * parse.
         */
        private val adapter: JsonAdapter<SpreadAlgorithm> =
            EnumJsonAdapter.create(SpreadAlgorithm::class.java).withUnknownFallback(UNKNOWN)

        fun getAdapter(): JsonAdapter<SpreadAlgorithm> = adapter
    }
}
