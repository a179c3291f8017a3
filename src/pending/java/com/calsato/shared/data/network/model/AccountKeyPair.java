package com.calsato.shared.data.network.model;

import runtime.Intrinsics;

import json.JsonClass;

import text.StringBuilders;

import support.DataClassSupport;

import hashing.HashSteps;

/**
 * Wire keys "key" and "enc_priv" differ from the field names publicKey and encryptedPrivateKey.
 * AccountKeyPairJsonAdapter repeats these keys by hand.
 */
@JsonClass(generateAdapter = true)
public final class AccountKeyPair {
    @org.jetbrains.annotations.NotNull
    private final java.lang.String keyId;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String keyType;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String publicKey;
    /**
     * encryptedPrivateKey is the only nullable field. equals treats null as a value of its own,
     * and hashCode adds 0 for it.
     */
    @org.jetbrains.annotations.Nullable
    private final java.lang.String encryptedPrivateKey;
    private final long createdTs;
    private final long updatedTs;
    
    public AccountKeyPair(@json.Json(name = "key_id")
    @org.jetbrains.annotations.NotNull
    java.lang.String keyId, @json.Json(name = "key_type")
    @org.jetbrains.annotations.NotNull
    java.lang.String keyType, @json.Json(name = "key")
    @org.jetbrains.annotations.NotNull
    java.lang.String publicKey, @json.Json(name = "enc_priv")
    @org.jetbrains.annotations.Nullable
    java.lang.String encryptedPrivateKey, @json.Json(name = "created_ts")
    long createdTs, @json.Json(name = "updated_ts")
    long updatedTs) {
        super();
        // keyId, keyType and publicKey are rejected if null before any field is set. The
        // timestamps are primitives and are never null.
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
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getKeyId() {
        return keyId;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getKeyType() {
        return keyType;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getPublicKey() {
        return publicKey;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getEncryptedPrivateKey() {
        return encryptedPrivateKey;
    }
    
    public final long getCreatedTs() {
        return createdTs;
    }
    
    public final long getUpdatedTs() {
        return updatedTs;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return keyId;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component2() {
        return keyType;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component3() {
        return publicKey;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component4() {
        return encryptedPrivateKey;
    }
    
    public final long component5() {
        return createdTs;
    }
    
    public final long component6() {
        return updatedTs;
    }
    
    @org.jetbrains.annotations.NotNull
    public final com.calsato.shared.data.network.model.AccountKeyPair copy(@json.Json(name = "key_id")
    @org.jetbrains.annotations.NotNull
    java.lang.String keyId, @json.Json(name = "key_type")
    @org.jetbrains.annotations.NotNull
    java.lang.String keyType, @json.Json(name = "key")
    @org.jetbrains.annotations.NotNull
    java.lang.String publicKey, @json.Json(name = "enc_priv")
    @org.jetbrains.annotations.Nullable
    java.lang.String encryptedPrivateKey, @json.Json(name = "created_ts")
    long createdTs, @json.Json(name = "updated_ts")
    long updatedTs) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyType, "keyType");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        return new AccountKeyPair(keyId, keyType, publicKey, encryptedPrivateKey, createdTs, updatedTs);
    }
    
    // Each set bit of mask keeps this instance's value for the matching parameter.
    public static AccountKeyPair copy$default(AccountKeyPair pair, String keyId, String keyType, String publicKey,
            String encryptedPrivateKey, long createdTs, long updatedTs, int mask, Object unused) {
        // Bits follow parameter order: 0x1 keyId, 0x2 keyType, 0x4 publicKey, 0x8
        // encryptedPrivateKey, 0x10 createdTs, 0x20 updatedTs. Mask 0x30 keeps both timestamps and
        // takes the other four values from the arguments.
        return pair.copy((mask & 1) != 0 ? pair.keyId : keyId, (mask & 2) != 0 ? pair.keyType : keyType,
                (mask & 4) != 0 ? pair.publicKey : publicKey,
                (mask & 8) != 0 ? pair.encryptedPrivateKey : encryptedPrivateKey,
                (mask & 0x10) != 0 ? pair.createdTs : createdTs, (mask & 0x20) != 0 ? pair.updatedTs : updatedTs);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountKeyPair)) {
            return false;
        }
        AccountKeyPair pair = (AccountKeyPair) other;
        // Fields are compared in declaration order, the same order hashCode folds them in.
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
        // The three non-null strings are dereferenced without checks because the constructor
        // rejects null. The factor 31 sits between each step.
        int withPublicKey = HashSteps.stepString(HashSteps.stepString(keyId.hashCode() * 31, 31, keyType), 31,
                this.publicKey);
        String encryptedPrivateKey = this.encryptedPrivateKey;
        int withCreatedTs = HashSteps.stepLong(
                (withPublicKey + (encryptedPrivateKey == null ? 0 : encryptedPrivateKey.hashCode())) * 31, 31,
                createdTs);
        // updatedTs is added last without a further multiply. With encryptedPrivateKey null, the
        // step before it starts from withPublicKey * 31.
        return Long.hashCode(updatedTs) + withCreatedTs;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        StringBuilder builder = StringBuilders.of("AccountKeyPair(keyId=", keyId, ", keyType=", keyType,
                ", publicKey=");
        DataClassSupport.appendFour(publicKey, ", encryptedPrivateKey=", encryptedPrivateKey, ", createdTs=",
                builder);
        return builder.append(createdTs).append(", updatedTs=").append(updatedTs).append(")").toString();
    }
}
