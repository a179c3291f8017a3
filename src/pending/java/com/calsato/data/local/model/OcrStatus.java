/*
 * States of an OCR step, serialized by Moshi under the same uppercase names as the constants.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum OcrStatus {
    @Json(name = "NOT_REQUIRED") NOT_REQUIRED,
    @Json(name = "INCOMPLETE") INCOMPLETE,
    @Json(name = "COMPLETE") COMPLETE,
    @Json(name = "FAILED") FAILED
}
