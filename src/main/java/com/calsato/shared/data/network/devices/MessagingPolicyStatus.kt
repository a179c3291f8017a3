/*
 * Holds the "forward_invisible_push" flag with a type tag that defaults to "messaging" when
 * absent.
 */
package com.calsato.shared.data.network.devices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagingPolicyStatus(
    @Json(name = "forward_invisible_push") val forwardPushNotifications: Boolean,
    @Json(name = "type") val type: String = "messaging"
)
