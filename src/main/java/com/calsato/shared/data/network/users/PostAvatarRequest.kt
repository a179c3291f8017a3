/*
 * Request body pairing a user id and data string with a key that defaults to "avatar.png".
 */
package com.calsato.shared.data.network.users

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAvatarRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "key")
    val key: String = "avatar.png",
    @Json(name = "data")
    val data: String,
)
