/*
 * Moshi JSON model for registering account keys, holding four strings. keyType falls back to "rsa"
 * when key_type is absent.
 */
package com.calsato.shared.data.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterAccountKeysRequest(
    @Json(name = "enc_priv")
    val encryptedPrivateKey: String,

    @Json(name = "key")
    val publicKey: String,

    @Json(name = "key_type")
    val keyType: String = "rsa",

    @Json(name = "secret")
    val secret: String
)
