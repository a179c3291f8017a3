/*
 * Reads and writes PostAvatarRequest as a JSON object with the keys user_id, key and data, all
 * through one shared String adapter. fromJson records in a bit mask whether key was present. It
 * then builds the object with the primary constructor or, if key must take its default, with a
 * cached reflective defaults constructor. toJson writes all three keys in a fixed order, and only
 * the cached constructor persists between calls.
 */
package com.calsato.shared.data.network.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostAvatarRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostAvatarRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "key", "data")

    /**
     * All three fields are non-null Strings, so one adapter serves each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "userId")

    /**
     * Filled on the first read that lacks key and reused afterwards; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PostAvatarRequest>? = null

    override fun fromJson(reader: JsonReader): PostAvatarRequest {
        var userId: String? = null
        var key: String? = null
        var data: String? = null
        // Only bit value 2, for key, is ever cleared, since userId and data have no defaults and
        // must be present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are dropped, so extra keys do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    data = stringAdapter.fromJson(reader)
                    if (data == null) {
                        // A JSON null for data fails here, and the error reports the property as
                        // "data_".
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 2 cleared, meaning key was read. For example,
        // {"user_id":"u","data":"d"} leaves mask0 at -1, so the reflective path runs and key
        // becomes "avatar.png".
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PostAvatarRequest(
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                key = key as String,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor = this.constructorRef ?:
                PostAvatarRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // userId and data are checked before the call, so a missing required field throws
            // missingProperty rather than passing null into the constructor.
            localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                key,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value; key is written every time, even when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value: PostAvatarRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 39 is the 21-character prefix, plus the 17-character class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PostAvatarRequest").append(')') }
}
