/*
 * Holds a key record as an immutable value: three required strings, one nullable string and two
 * primitive timestamps. The constructor and copy throw on a null keyId, keyType or publicKey,
 * while encryptedPrivateKey may be null. AccountKeyPairJsonAdapter builds instances through the
 * constructor and writes them through the getters, and copy$default chooses each field from this
 * instance or an argument by bitmask. equals, hashCode and toString cover all six fields.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;




@JsonClass(generateAdapter = true)
public final class AccountKeyPair {
    /**
     * keyId, keyType and publicKey carry no nullability annotation, yet the constructor rejects
     * null for each.
     */
    private final java.lang.String keyId;
    private final java.lang.String keyType;
    private final java.lang.String publicKey;
    /**
     * The only reference field left unchecked, so it may be null.
     */
    private final java.lang.String encryptedPrivateKey;
    private final long createdTs;
    private final long updatedTs;
    
    public AccountKeyPair(@com.squareup.moshi.Json(name = "key_id")
    java.lang.String keyId, @com.squareup.moshi.Json(name = "key_type")
    java.lang.String keyType, @com.squareup.moshi.Json(name = "key")
    java.lang.String publicKey, @com.squareup.moshi.Json(name = "enc_priv")
    java.lang.String encryptedPrivateKey, @com.squareup.moshi.Json(name = "created_ts")
    long createdTs, @com.squareup.moshi.Json(name = "updated_ts")
    long updatedTs) {
        super();
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyType, "keyType");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.keyId = keyId;
        this.keyType = keyType;
        this.publicKey = publicKey;
        this.encryptedPrivateKey = encryptedPrivateKey;
        this.createdTs = createdTs;
        this.updatedTs = updatedTs;
    }
    
    public final java.lang.String getKeyId() {
        return keyId;
    }
    
    public final java.lang.String getKeyType() {
        return keyType;
    }
    
    public final java.lang.String getPublicKey() {
        return publicKey;
    }
    
    public final java.lang.String getEncryptedPrivateKey() {
        return encryptedPrivateKey;
    }
    
    public final long getCreatedTs() {
        return createdTs;
    }
    
    public final long getUpdatedTs() {
        return updatedTs;
    }
    
    public final java.lang.String component1() {
        return keyId;
    }
    
    public final java.lang.String component2() {
        return keyType;
    }
    
    public final java.lang.String component3() {
        return publicKey;
    }
    
    public final java.lang.String component4() {
        return encryptedPrivateKey;
    }
    
    public final long component5() {
        return createdTs;
    }
    
    public final long component6() {
        return updatedTs;
    }
    
    public final com.calsato.shared.data.network.model.AccountKeyPair copy(@com.squareup.moshi.Json(name = "key_id")
    java.lang.String keyId, @com.squareup.moshi.Json(name = "key_type")
    java.lang.String keyType, @com.squareup.moshi.Json(name = "key")
    java.lang.String publicKey, @com.squareup.moshi.Json(name = "enc_priv")
    java.lang.String encryptedPrivateKey, @com.squareup.moshi.Json(name = "created_ts")
    long createdTs, @com.squareup.moshi.Json(name = "updated_ts")
    long updatedTs) {
        // Repeats the constructor's checks, so a copy with a null required string throws.
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyType, "keyType");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        return new AccountKeyPair(keyId, keyType, publicKey, encryptedPrivateKey, createdTs, updatedTs);
    }
    
    // Each set bit of mask keeps this instance's value for the matching parameter.
    public static AccountKeyPair copy$default(AccountKeyPair pair, String keyId, String keyType, String publicKey,
            String encryptedPrivateKey, long createdTs, long updatedTs, int mask, Object unused) {
        // For example mask 0x30 sets the two highest bits, keeping this createdTs and updatedTs
        // while taking the four strings from the arguments.
        return pair.copy((mask & 1) != 0 ? pair.keyId : keyId, (mask & 2) != 0 ? pair.keyType : keyType,
                (mask & 4) != 0 ? pair.publicKey : publicKey,
                (mask & 8) != 0 ? pair.encryptedPrivateKey : encryptedPrivateKey,
                (mask & 0x10) != 0 ? pair.createdTs : createdTs, (mask & 0x20) != 0 ? pair.updatedTs : updatedTs);
    }
    
    /**
     * Compares all six fields in order and stops at the first difference; areEqual lets a null
     * encryptedPrivateKey equal only another null.
     */
    @java.lang.Override
    public boolean equals(
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountKeyPair)) {
            return false;
        }
        AccountKeyPair pair = (AccountKeyPair) other;
        if (!Intrinsics.areEqual(keyId, pair.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyType, pair.keyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(publicKey, pair.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(encryptedPrivateKey, pair.encryptedPrivateKey)) {
            return false;
        }
        if (createdTs != pair.createdTs) {
            return false;
        }
        return updatedTs == pair.updatedTs;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Multiply-by-31 chain over the same fields equals compares, so equal pairs always hash
        // alike.
        int withPublicKey = (((keyId.hashCode() * 31 + keyType.hashCode()) * 31) +
                this.publicKey.hashCode()) * 31;
        String encryptedPrivateKey = this.encryptedPrivateKey;
        // A null encryptedPrivateKey contributes 0.
        int withCreatedTs = (
                (withPublicKey + (encryptedPrivateKey == null ? 0 : encryptedPrivateKey.hashCode())) * 31 +
                Long.hashCode(createdTs)) * 31;
        // The final timestamp is added without another multiply by 31.
        return Long.hashCode(updatedTs) + withCreatedTs;
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        // Prints all six fields in declaration order; a null encryptedPrivateKey appears as the
        // text null.
        StringBuilder builder = new StringBuilder("AccountKeyPair(keyId=").append(keyId).append(", keyType=").append(keyType)
                .append(", publicKey=");
        builder.append(publicKey).append(", encryptedPrivateKey=").append(encryptedPrivateKey).append(", createdTs=");
        return builder.append(createdTs).append(", updatedTs=").append(updatedTs).append(")").toString();
    }
}
