/*
 * Converts MetadataSeed to and from JSON with Moshi. The constructor asks Moshi for one delegate
 * adapter per field type. fromJson matches each key by its position in options, hands the value to
 * that delegate, and then builds the object. When ocr_summary was present it calls the primary
 * constructor; otherwise it calls a default-argument constructor found by reflection and cached in
 * cachedConstructor. toJson writes every field back under the same key names.
 */
package com.calsato.shared.data.network.model.vew

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetadataSeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetadataSeed>() {

    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so reordering
     * them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sample_ts",
        "config_id",
        "agent",
        "sample_info",
        "protection",
        "screens",
        "ocr_summary",
    )

    private val sampleTsAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "sampleTs",
    )

    /**
     * Shared by config_id and agent, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "configId",
    )

    private val sampleInfoAdapter: JsonAdapter<SampleInfo> = moshi.adapter(
        SampleInfo::class.java, emptySet(), "sampleInfo",
    )

    private val protectionAdapter: JsonAdapter<Protection> = moshi.adapter(
        Protection::class.java, emptySet(), "protection",
    )

    private val screensAdapter: JsonAdapter<List<Screen>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Screen::class.java),
        emptySet(),
        "screens",
    )

    private val ocrSummariesAdapter: JsonAdapter<List<OcrSummary>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OcrSummary::class.java),
        emptySet(),
        "ocrSummaries",
    )

    /**
     * Looked up only when a default has to be applied. Concurrent first calls may each look it up,
     * and the field keeps whichever value is written last.
     */
    @Volatile
    private var cachedConstructor: Constructor<MetadataSeed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MetadataSeed)"

    override fun fromJson(reader: JsonReader): MetadataSeed {
        var sampleTs: Long? = null
        var configId: String? = null
        var agent: String? = null
        var sampleInfo: SampleInfo? = null
        var protection: Protection? = null
        var screens: List<Screen>? = null
        var ocrSummaries: List<OcrSummary>? = null
        // Bit 6 of this mask stands for the seventh constructor parameter, ocrSummaries. While
        // that bit is set, the default-argument constructor uses the declared default listOf().
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here at once, while an absent key is only
                    // caught after endObject by missingProperty. A repeated key overwrites the
                    // earlier value.
                    sampleTs = sampleTsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sampleTs", "sample_ts", reader,
                    )
                }

                1 -> {
                    configId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "configId", "config_id", reader,
                    )
                }

                2 -> {
                    agent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("agent", "agent", reader)
                }

                3 -> {
                    sampleInfo = sampleInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sampleInfo", "sample_info", reader,
                    )
                }

                4 -> {
                    protection = protectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "protection", "protection", reader,
                    )
                }

                5 -> {
                    screens = screensAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screens", "screens", reader)
                }

                6 -> {
                    ocrSummaries =
                        ocrSummariesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ocrSummaries", "ocr_summary", reader,
                        )
                    // Example: starting from -1 (all bits set), clearing bit 6 gives 0xFFFFFFBF,
                    // the exact value tested after the loop, meaning ocrSummaries was supplied.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }

        reader.endObject()

        // Fast path when ocr_summary was present: every argument is known, so the primary
        // constructor is called without reflection, and the cast only drops nullability.
        if (mask0 == 0xFFFFFFBF.toInt()) return MetadataSeed(
            sampleTs ?: throw Util.missingProperty("sampleTs", "sample_ts", reader),
            configId ?: throw Util.missingProperty("configId", "config_id", reader),
            agent ?: throw Util.missingProperty("agent", "agent", reader),
            sampleInfo ?: throw Util.missingProperty("sampleInfo", "sample_info", reader),
            protection ?: throw Util.missingProperty("protection", "protection", reader),
            screens ?: throw Util.missingProperty("screens", "screens", reader),
            ocrSummaries as List<OcrSummary>,
        )

        // This parameter list must match the default-argument constructor exactly: the seven
        // properties, then the Int mask and the marker. Changing MetadataSeed's properties means
        // updating this list.
        val constructor = cachedConstructor ?: MetadataSeed::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            SampleInfo::class.java,
            Protection::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { cachedConstructor = it }

        // mask0 still has bit 6 set here, so the constructor substitutes an empty list for the
        // null ocrSummaries. Required fields are checked in order, so the first missing one is the
        // one reported.
        return constructor.newInstance(
            sampleTs ?: throw Util.missingProperty("sampleTs", "sample_ts", reader),
            configId ?: throw Util.missingProperty("configId", "config_id", reader),
            agent ?: throw Util.missingProperty("agent", "agent", reader),
            sampleInfo ?: throw Util.missingProperty("sampleInfo", "sample_info", reader),
            protection ?: throw Util.missingProperty("protection", "protection", reader),
            screens ?: throw Util.missingProperty("screens", "screens", reader),
            ocrSummaries,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MetadataSeed?) {
        // Null values are rejected; callers that need nulls must wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sample_ts")
        sampleTsAdapter.toJson(writer, value.sampleTs)
        writer.name("config_id")
        stringAdapter.toJson(writer, value.configId)
        writer.name("agent")
        stringAdapter.toJson(writer, value.agent)
        writer.name("sample_info")
        sampleInfoAdapter.toJson(writer, value.sampleInfo)
        writer.name("protection")
        protectionAdapter.toJson(writer, value.protection)
        writer.name("screens")
        screensAdapter.toJson(writer, value.screens)
        writer.name("ocr_summary")
        // ocr_summary is written even when it holds the empty default, so the output carries all
        // seven keys.
        ocrSummariesAdapter.toJson(writer, value.ocrSummaries)
        writer.endObject()
    }
}
