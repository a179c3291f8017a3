/*
 * Converts CreateAccountUser to and from a JSON object with snake_case keys, sending every field
 * through one shared String adapter. fromJson matches each key against a fixed options table,
 * keeps the last value seen for repeated keys, and rejects explicit nulls. Afterwards a bitmask
 * decides whether the plain constructor can be called or the Kotlin default-argument constructor
 * must supply auth_scheme. toJson writes all six keys in declaration order, so a defaulted auth
 * scheme is still emitted explicitly.
 */
package com.calsato.shared.data.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateAccountUserJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountUser>() {
    /**
     * Positions here are the indices the when branches in fromJson test, from user_name at 0 to
     * auth_scheme at 5. Reordering names without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_name", "email", "password", "time_zone", "locale",
            "auth_scheme")

    /**
     * A single String adapter is reused because all six properties are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userName")

    @Volatile
    private var constructorRef: Constructor<CreateAccountUser>? = null

    override fun fromJson(reader: JsonReader): CreateAccountUser {
        var userName: String? = null
        var email: String? = null
        var password: String? = null
        var timeZone: String? = null
        var locale: String? = null
        var authScheme: String? = null
        // -1 has every bit set, meaning every defaulted parameter is still unset. Only authScheme,
        // parameter 5, has a default, so only bit 5 is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userName = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here at once, while an absent key is reported
                    // only after the loop, by missingProperty.
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "user_name", reader)
                    }
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                2 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
                3 -> {
                    timeZone = stringAdapter.fromJson(reader)
                    if (timeZone == null) {
                        throw Util.unexpectedNull("timeZone", "time_zone", reader)
                    }
                }
                4 -> {
                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader)
                    }
                }
                5 -> {
                    authScheme = stringAdapter.fromJson(reader)
                    if (authScheme == null) {
                        throw Util.unexpectedNull("authScheme", "auth_scheme", reader)
                    }
                    // Clearing bit 5 records that auth_scheme was supplied, so its default must
                    // not be applied.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when auth_scheme was read non-null, so the cast is sound and the
        // primary constructor runs. For example, a body with all six keys and "auth_scheme":"x"
        // builds the object with authScheme "x".
        return if (mask0 == 0xFFFFFFDF.toInt()) {
            CreateAccountUser(
                userName = userName ?: throw Util.missingProperty("userName", "user_name", reader), 
                    email = email ?: throw Util.missingProperty("email", "email", reader), password
                    = password ?: throw Util.missingProperty("password", "password", reader),
                    timeZone = timeZone ?: throw Util.missingProperty("timeZone", "time_zone",
                    reader), locale = locale ?: throw Util.missingProperty("locale", "locale",
                    reader),
                    authScheme = authScheme as String
            )
        } else {
            // Reaching here means auth_scheme was absent. The synthetic constructor takes the six
            // values, the mask and a marker argument, and with mask0 still -1 bit 5 is set, so the
            // passed null authScheme is replaced by "hash2".
            val localConstructor = this.constructorRef ?: CreateAccountUser::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required fields are checked as arguments are built, so the first missing one
            // throws before the constructor is invoked.
            localConstructor.newInstance(
                userName ?: throw Util.missingProperty("userName", "user_name", reader), 
                    email ?: throw Util.missingProperty("email", "email", reader), password ?:
                    throw Util.missingProperty("password", "password", reader), timeZone ?:
                    throw Util.missingProperty("timeZone", "time_zone", reader), locale ?:
                    throw Util.missingProperty("locale", "locale", reader), authScheme, mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateAccountUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_name")
        stringAdapter.toJson(writer, value.userName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("time_zone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("auth_scheme")
        stringAdapter.toJson(writer, value.authScheme)
        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of the fixed text, so the builder never grows.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(CreateAccountUser)") }
}
