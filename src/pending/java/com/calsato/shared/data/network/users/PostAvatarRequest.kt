package com.calsato.shared.data.network.users

import app.json.Json
import app.json.JsonClass

/**
 * key falls back to avatar.png; userId and data are always required.
 */
@JsonClass(generateAdapter = true)
data class PostAvatarRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "key")
    val key: String = "avatar.png",
    @Json(name = "data")
    val data: String,
)
