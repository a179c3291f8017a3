/*
 * Pairs an AccessRule, under JSON key "access_state", with a type tag that defaults to
 * "access_state".
 */
package com.calsato.shared.data.network.devices

import types.AccessRule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessPolicyStatus(
    @Json(name = "access_state") val accessPolicy: AccessRule,
    @Json(name = "type") val type: String = "access_state"
)
