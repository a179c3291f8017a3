/*
 * Converts MessagingPolicyStatus to and from a JSON object with keys "forward_invisible_push" and
 * "type". fromJson reads keys in any order and skips unknown ones. A repeated key overwrites the
 * earlier value. It records in mask0 whether "type" was seen. With "type" present the constructor
 * is called directly; without it, Kotlin's defaults constructor, cached in constructorRef,
 * supplies "messaging". A missing or null flag throws instead of taking a default.
 */
package com.calsato.shared.data.network.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessagingPolicyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<MessagingPolicyStatus>() {
    /**
     * selectName returns 0 for forward_invisible_push, 1 for type, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("forward_invisible_push", "type")

    private val forwardPushNotificationsAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "forwardPushNotifications")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<MessagingPolicyStatus>? = null
    override fun toString(): String = "GeneratedJsonAdapter(MessagingPolicyStatus)"

    override fun fromJson(reader: JsonReader): MessagingPolicyStatus {
        var forwardPushNotifications: Boolean? = null
        var type: String? = null
        // A set bit means "use the default". The value -1 sets every bit, and only bit 1 (value 2,
        // the type parameter) is ever cleared below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> forwardPushNotifications = forwardPushNotificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forwardPushNotifications", "forward_invisible_push", reader)
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Example: -1 and 0xfffffffd gives -3, which is the value the check after
                    // endObject looks for.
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
            return MessagingPolicyStatus(
                forwardPushNotifications = forwardPushNotifications ?: throw Util.missingProperty("forwardPushNotifications", "forward_invisible_push", reader),
                type = type!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessagingPolicyStatus> = this.constructorRef ?:
                MessagingPolicyStatus::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                forwardPushNotifications ?: throw Util.missingProperty("forwardPushNotifications", "forward_invisible_push", reader),
                type,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessagingPolicyStatus?) {
        // Null input is rejected here, and wrapping with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forward_invisible_push")
        forwardPushNotificationsAdapter.toJson(writer, value_.forwardPushNotifications)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
