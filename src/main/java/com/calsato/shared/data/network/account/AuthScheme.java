/*
 * Moshi enum of authentication schemes; the only constant, HASH_2, uses the JSON name "hash2".
 */
package com.calsato.shared.data.network.account;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AuthScheme {
    @Json(name = "hash2")
    HASH_2;
}
