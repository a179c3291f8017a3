/*
 * Moshi JSON model for creating an account, holding five required strings under snake_case keys.
 * authScheme falls back to "hash2" when the JSON omits auth_scheme.
 */
package com.calsato.shared.data.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountUser(
    @Json(name = "user_name")
    val userName: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "password")
    val password: String,

    @Json(name = "time_zone")
    val timeZone: String,

    @Json(name = "locale")
    val locale: String,

    @Json(name = "auth_scheme")
    val authScheme: String = "hash2"
)
