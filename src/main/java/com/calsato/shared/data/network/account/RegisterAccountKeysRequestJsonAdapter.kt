/*
 * Converts RegisterAccountKeysRequest to and from a JSON object, treating all four fields as
 * non-null strings. fromJson matches keys by index, rejects explicit nulls per key, and records in
 * a bitmask whether key_type arrived. That mask chooses between the primary constructor and the
 * Kotlin default-argument constructor, which fills in "rsa". toJson writes every key, key_type
 * included, in declaration order.
 */
package com.calsato.shared.data.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterAccountKeysRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<RegisterAccountKeysRequest>() {
    /**
     * These positions must match the when branches below. key_type sits at index 2, which is also
     * keyType's constructor position and therefore its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enc_priv", "key", "key_type", "secret")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "encryptedPrivateKey")

    @Volatile
    private var constructorRef: Constructor<RegisterAccountKeysRequest>? = null

    override fun fromJson(reader: JsonReader): RegisterAccountKeysRequest {
        var encryptedPrivateKey: String? = null
        var publicKey: String? = null
        var keyType: String? = null
        var secret: String? = null
        // All bits set means the defaulted keyType has not been seen. The other three fields have
        // no defaults and get no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are discarded rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    encryptedPrivateKey = stringAdapter.fromJson(reader)
                    if (encryptedPrivateKey == null) {
                        throw Util.unexpectedNull("encryptedPrivateKey", "enc_priv", reader)
                    }
                }
                1 -> {
                    publicKey = stringAdapter.fromJson(reader)
                    if (publicKey == null) {
                        throw Util.unexpectedNull("publicKey", "key", reader)
                    }
                }
                2 -> {
                    keyType = stringAdapter.fromJson(reader)
                    if (keyType == null) {
                        throw Util.unexpectedNull("keyType", "key_type", reader)
                    }
                    // Clearing bit 2 records that key_type was present, so "rsa" must not replace
                    // it.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    secret = stringAdapter.fromJson(reader)
                    if (secret == null) {
                        throw Util.unexpectedNull("secret", "secret", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A body containing all four keys leaves mask0 at exactly this value, so the primary
        // constructor receives the parsed keyType.
        return if (mask0 == 0xFFFFFFFB.toInt()) {
            RegisterAccountKeysRequest(
                encryptedPrivateKey = encryptedPrivateKey ?:
                    throw Util.missingProperty("encryptedPrivateKey", "enc_priv", reader), 
                    publicKey = publicKey ?: throw Util.missingProperty("publicKey", "key",
                    reader), keyType = keyType as String, secret = secret ?: throw
                    Util.missingProperty("secret", "secret", reader)
            )
        } else {
            // Without key_type, mask0 stays -1, keyType is passed as null with bit 2 set, and the
            // synthetic constructor substitutes "rsa". The lookup is cached in constructorRef
            // after the first such parse.
            val localConstructor = this.constructorRef ?: RegisterAccountKeysRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // enc_priv, key and secret are still required here. A missing one throws
            // missingProperty before newInstance is called.
            localConstructor.newInstance(
                encryptedPrivateKey ?: throw Util.missingProperty("encryptedPrivateKey", "enc_priv", reader), 
                    publicKey ?: throw Util.missingProperty("publicKey", "key", reader), keyType, secret ?: throw
                    Util.missingProperty("secret", "secret", reader), mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RegisterAccountKeysRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enc_priv")
        stringAdapter.toJson(writer, value.encryptedPrivateKey)
        writer.name("key")
        stringAdapter.toJson(writer, value.publicKey)
        writer.name("key_type")
        stringAdapter.toJson(writer, value.keyType)
        writer.name("secret")
        stringAdapter.toJson(writer, value.secret)
        writer.endObject()
    }

    /**
     * The capacity 48 is exactly the length of the fixed text.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(RegisterAccountKeysRequest)") }
}
