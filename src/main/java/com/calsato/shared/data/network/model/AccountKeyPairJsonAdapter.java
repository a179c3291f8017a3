/*
 * Converts AccountKeyPair to and from a JSON object with Moshi, using three child adapters fetched
 * once from the Moshi instance given to the constructor. fromJson gathers known keys into nullable
 * locals, skips unknown ones, and throws when any of the five required values is missing or given
 * as JSON null; only "enc_priv" may be absent or null. writeAccountKeyPair writes all six keys in
 * a fixed order through the getters.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;



import kotlin.collections.SetsKt;
public final class AccountKeyPairJsonAdapter extends com.squareup.moshi.JsonAdapter {
    /**
     * Position in this list is the case number in fromJson, so names and cases must be kept in the
     * same order.
     */
    private final com.squareup.moshi.JsonReader.Options options = com.squareup.moshi.JsonReader.Options.of("key_id", "key_type", "key", "enc_priv", "created_ts",
            "updated_ts");
    /**
     * Shared by keyId, keyType and publicKey; fromJson null-checks each result.
     */
    private final com.squareup.moshi.JsonAdapter keyIdAdapter;
    /**
     * Same String type as keyIdAdapter, but its result is stored without a null check, which is
     * what makes "enc_priv" optional.
     */
    private final com.squareup.moshi.JsonAdapter encryptedPrivateKeyAdapter;
    /**
     * Primitive long adapter used for both "created_ts" and "updated_ts".
     */
    private final com.squareup.moshi.JsonAdapter createdTsAdapter;
    
    public AccountKeyPairJsonAdapter(
    com.squareup.moshi.Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        java.util.Set annotations = SetsKt.emptySet();
        keyIdAdapter = moshi.adapter(stringType, annotations, "keyId");
        encryptedPrivateKeyAdapter = moshi.adapter(String.class, annotations, "encryptedPrivateKey");
        createdTsAdapter = moshi.adapter(long.class, annotations, "createdTs");
    }
    
    @java.lang.Override
    public void toJson(com.squareup.moshi.JsonWriter writer, java.lang.Object value) throws java.io.IOException {
        writeAccountKeyPair(writer, (com.calsato.shared.data.network.model.AccountKeyPair) value);
    }
    
    @java.lang.Override
    public com.calsato.shared.data.network.model.AccountKeyPair fromJson(
    com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null here means the key has not been seen yet; boxed timestamps let that be told apart
        // from a real 0.
        Long createdTs = null;
        Long updatedTs = null;
        String keyId = null;
        String keyType = null;
        String publicKey = null;
        String encryptedPrivateKey = null;
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the name is not listed.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys and their values are skipped, so extra JSON fields do not fail
                    // the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    keyId = (String) keyIdAdapter.fromJson(reader);
                    if (keyId == null) {
                        throw Util.unexpectedNull("keyId", "key_id", reader);
                    }
                    break;
                case 1:
                    keyType = (String) keyIdAdapter.fromJson(reader);
                    if (keyType == null) {
                        throw Util.unexpectedNull("keyType", "key_type", reader);
                    }
                    break;
                case 2:
                    publicKey = (String) keyIdAdapter.fromJson(reader);
                    if (publicKey == null) {
                        throw Util.unexpectedNull("publicKey", "key", reader);
                    }
                    break;
                case 3:
                    // A missing key or a JSON null both leave encryptedPrivateKey null.
                    encryptedPrivateKey = (String) encryptedPrivateKeyAdapter.fromJson(reader);
                    break;
                case 4:
                    createdTs = (Long) createdTsAdapter.fromJson(reader);
                    if (createdTs == null) {
                        throw Util.unexpectedNull("createdTs", "created_ts", reader);
                    }
                    break;
                case 5:
                    updatedTs = (Long) createdTsAdapter.fromJson(reader);
                    if (updatedTs == null) {
                        throw Util.unexpectedNull("updatedTs", "updated_ts", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing required keys are checked only after endObject, because keys may arrive in any
        // order; a repeated key keeps its last value.
        if (keyId == null) {
            throw Util.missingProperty("keyId", "key_id", reader);
        }
        if (keyType == null) {
            throw Util.missingProperty("keyType", "key_type", reader);
        }
        if (publicKey == null) {
            throw Util.missingProperty("publicKey", "key", reader);
        }
        if (createdTs == null) {
            throw Util.missingProperty("createdTs", "created_ts", reader);
        }
        // Unboxed only after its null check, so a missing key gives the named error rather than a
        // NullPointerException.
        long createdTsValue = createdTs;
        if (updatedTs == null) {
            throw Util.missingProperty("updatedTs", "updated_ts", reader);
        }
        long updatedTsValue = updatedTs;
        return new AccountKeyPair(keyId, keyType, publicKey, encryptedPrivateKey, createdTsValue, updatedTsValue);
    }
    
    public void writeAccountKeyPair(
    com.squareup.moshi.JsonWriter writer, 
    com.calsato.shared.data.network.model.AccountKeyPair value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused; wrapping this adapter with Moshi's nullSafe() handles null
        // instead.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys are written in options order, all six every time, with a null encryptedPrivateKey
        // handed to its adapter as is.
        writer.name("key_id");
        keyIdAdapter.toJson(writer, value_.getKeyId());
        writer.name("key_type");
        keyIdAdapter.toJson(writer, value_.getKeyType());
        writer.name("key");
        keyIdAdapter.toJson(writer, value_.getPublicKey());
        writer.name("enc_priv");
        encryptedPrivateKeyAdapter.toJson(writer, value_.getEncryptedPrivateKey());
        writer.name("created_ts");
        createdTsAdapter.toJson(writer, value_.getCreatedTs());
        writer.name("updated_ts");
        createdTsAdapter.toJson(writer, value_.getUpdatedTs());
        writer.endObject();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        // Capacity 36 equals the length of the appended literal.
        return new StringBuilder(36).append("GeneratedJsonAdapter(AccountKeyPair)").toString();
    }
}
