package com.calsato.shared.data.network.pubsub

import app.json.Json
import app.json.JsonClass

@JsonClass(generateAdapter = true)
data class GetPubSubTokenRequest(
    @Json(name = "token_type")
    val tokenType: String? = null,
)
