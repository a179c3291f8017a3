/*
 * Converts AccessPolicyStatus to and from a JSON object with keys "access_state" and "type". Moshi
 * supplies the nested AccessRule and String adapters when this adapter is built. fromJson reads
 * keys in any order into locals and records in mask0 whether "type" appeared. It then builds the
 * object either directly or through Kotlin's defaults constructor, so a missing "type" takes its
 * declared default. The reflected constructor is looked up once and kept in constructorRef for
 * later calls. toJson always writes both keys.
 */
package com.calsato.shared.data.network.devices

import types.AccessRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessPolicyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<AccessPolicyStatus>() {
    /**
     * A name's index in this list is what selectName returns: 0 for access_state, 1 for type, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_state", "type")

    private val accessPolicyAdapter: JsonAdapter<AccessRule> = moshi.adapter(AccessRule::class.java, emptySet(), "accessPolicy")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<AccessPolicyStatus>? = null
    override fun toString(): String = "GeneratedJsonAdapter(AccessPolicyStatus)"

    override fun fromJson(reader: JsonReader): AccessPolicyStatus {
        var accessPolicy: AccessRule? = null
        var type: String? = null
        // Each set bit marks a parameter left to its default. The value -1 starts with every bit
        // set, and bit 1 (value 2) belongs to type, the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessPolicy = accessPolicyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessPolicy", "access_state", reader)
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Example: -1 and 0xfffffffd gives -3, which clears only the type bit.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AccessPolicyStatus(
                accessPolicy = accessPolicy ?: throw Util.missingProperty("accessPolicy", "access_state", reader),
                type = type!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccessPolicyStatus> = this.constructorRef ?:
                AccessPolicyStatus::class.java.getDeclaredConstructor(AccessRule::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Concurrent first calls may each look up the constructor, and storing either
                    // result is equivalent.
                    this.constructorRef = it }
            return localConstructor.newInstance(
                accessPolicy ?: throw Util.missingProperty("accessPolicy", "access_state", reader),
                type,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccessPolicyStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_state")
        accessPolicyAdapter.toJson(writer, value_.accessPolicy)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
