/*
 * Password hash schemes for login requests; Moshi writes HASH_2 as "hash2".
 */
package account.api;

import com.squareup.moshi.Json;

public enum HashType {
    @Json(name = "hash2")
    HASH_2
}
