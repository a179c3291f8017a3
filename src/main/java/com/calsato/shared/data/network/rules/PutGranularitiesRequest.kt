/*
 * Request body naming a user and their directive permissions, mapped to snake_case JSON keys; both
 * directive fields default to empty containers, so only the user id is required.
 */
package com.calsato.shared.data.network.rules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsato.shared.data.network.model.granularity.AppDirectivePermission
import com.calsato.shared.data.network.model.granularity.OmnibusDirectiveMap

@JsonClass(generateAdapter = true)
data class PutGranularitiesRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "app_directives")
    val appDirectives: Map<String, AppDirectivePermission> = hashMapOf(),
    @Json(name = "omnibus_directives")
    val omnibusDirectives: OmnibusDirectiveMap = OmnibusDirectiveMap(),
)
