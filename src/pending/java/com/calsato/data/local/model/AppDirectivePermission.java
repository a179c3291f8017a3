/*
 * Three permission levels, each stored in JSON under the same uppercase name as the constant.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AppDirectivePermission {
    @Json(name = "NEVER") NEVER,
    @Json(name = "SCHEDULE") SCHEDULE,
    @Json(name = "ALWAYS") ALWAYS
}
