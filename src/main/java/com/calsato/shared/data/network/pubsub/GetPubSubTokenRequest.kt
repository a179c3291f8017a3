/*
 * Request body with one optional token type, serialized under the JSON key "token_type".
 */
package com.calsato.shared.data.network.pubsub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPubSubTokenRequest(
    @Json(name = "token_type")
    val tokenType: String? = null,
)
