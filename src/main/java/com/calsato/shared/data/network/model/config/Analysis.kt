/*
 * Declares the analysis kinds read from configuration JSON; the shared adapter maps "ocr" to OCR
 * and turns any other string into UNKNOWN rather than throwing.
 */
package com.calsato.shared.data.network.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.EnumJsonAdapter

@JsonClass(generateAdapter = false)
enum class Analysis {
    UNKNOWN,
    @Json(name = "ocr") OCR;

    companion object {
        private val adapter: JsonAdapter<Analysis> =
            EnumJsonAdapter.create(Analysis::class.java).withUnknownFallback(UNKNOWN)

        fun getAdapter(): JsonAdapter<Analysis> = adapter
    }
}
