/*
 * Converts PutGranularitiesRequest to and from a JSON object, using one sub-adapter per field
 * taken from the Moshi instance at construction. Reading walks the object's keys and records in a
 * bit mask which fields with defaults were seen. It then calls either the primary constructor or,
 * when a default is needed, the Kotlin defaults constructor, found by reflection and cached.
 * Writing emits all three keys in a fixed order. The cached constructor is the only state kept
 * between calls, so one instance can be reused.
 */
package com.calsato.shared.data.network.rules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.calsato.shared.data.network.model.granularity.AppDirectivePermission
import com.calsato.shared.data.network.model.granularity.OmnibusDirectiveMap
import java.lang.reflect.Constructor

class PutGranularitiesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PutGranularitiesRequest>() {
    /**
     * The index order here gives the selectName results 0, 1 and 2 matched in fromJson, so
     * reordering these keys means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "app_directives", "omnibus_directives")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "userId")

    /**
     * The map type is built as a parameterized type so that Moshi knows the value type at runtime
     * despite erasure.
     */
    private val appDirectivesAdapter: JsonAdapter<Map<String, AppDirectivePermission>> =
            moshi.adapter<Map<String, AppDirectivePermission>>(Types.newParameterizedType(Map::class.java,
            String::class.java, AppDirectivePermission::class.java), emptySet(), "appDirectives")

    private val omnibusDirectivesAdapter: JsonAdapter<OmnibusDirectiveMap> =
            moshi.adapter<OmnibusDirectiveMap>(OmnibusDirectiveMap::class.java, emptySet(), "omnibusDirectives")

    /**
     * Holds the defaults constructor after its first lookup; two threads racing here can both look
     * it up, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<PutGranularitiesRequest>? = null

    override fun fromJson(reader: JsonReader): PutGranularitiesRequest {
        var userId: String? = null
        var appDirectives: Map<String, AppDirectivePermission>? = null
        var omnibusDirectives: OmnibusDirectiveMap? = null
        // All bits start set; clearing bit value 2 or 4 marks appDirectives or omnibusDirectives
        // as read, while userId has no default and its bit is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra keys do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = userIdAdapter.fromJson(reader)
                    if (userId == null) {
                        // An explicit JSON null fails here, while an absent key is caught later by
                        // missingProperty; a repeated key simply overwrites the earlier value.
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                1 -> {
                    appDirectives = appDirectivesAdapter.fromJson(reader)
                    if (appDirectives == null) {
                        throw Util.unexpectedNull("appDirectives", "app_directives",
                            reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    omnibusDirectives = omnibusDirectivesAdapter.fromJson(reader)
                    if (omnibusDirectives == null) {
                        throw Util.unexpectedNull("omnibusDirectives", "omnibus_directives",
                            reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 2 and 4 cleared, meaning both defaulted fields were read. For
        // example, input with only user_id and omnibus_directives leaves mask0 at 0xfffffffb, so
        // the reflective branch runs and the still-set bit 2 makes appDirectives fall back to an
        // empty map.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PutGranularitiesRequest(
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                appDirectives = appDirectives as Map<String, AppDirectivePermission>,
                omnibusDirectives = omnibusDirectives as OmnibusDirectiveMap
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor = this.constructorRef ?:
                PutGranularitiesRequest::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java, OmnibusDirectiveMap::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the constructor which arguments to replace with their
            // defaults, and null fills the marker parameter; a null appDirectives or
            // omnibusDirectives passed here is ignored because its bit is still set.
            localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                appDirectives,
                omnibusDirectives,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; fields with defaults are written every
     * time, even when empty.
     */
    override fun toJson(writer: JsonWriter, value: PutGranularitiesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("app_directives")
        appDirectivesAdapter.toJson(writer, value.appDirectives)
        writer.name("omnibus_directives")
        omnibusDirectivesAdapter.toJson(writer, value.omnibusDirectives)
        writer.endObject()
    }

    /**
     * Capacity 45 is the 21-character prefix, plus the 23-character class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PutGranularitiesRequest").append(')') }
}
