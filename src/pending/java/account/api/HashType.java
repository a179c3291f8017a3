package account.api;

import json.JsonName;

/**
 * Serialized as "hash2" in the login request, not as the constant name.
 */
public enum HashType {
    @JsonName(name = "hash2")
    HASH_2
}
