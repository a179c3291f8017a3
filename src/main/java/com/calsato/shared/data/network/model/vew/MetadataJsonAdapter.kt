/*
 * Converts Metadata to and from a JSON object using Moshi. Delegate adapters for each field type
 * are fetched once from the given Moshi at construction. fromJson matches keys against a fixed
 * name table by index, collects values in any order into nullable locals, and builds Metadata only
 * after the whole object is consumed. toJson writes the twelve keys in declaration order. A
 * missing or null required field raises an error naming both the property and its JSON key, and
 * only ocr_summary falls back to an empty list.
 */
package com.calsato.shared.data.network.model.vew

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter holds only immutable delegates and no per-call state, so one instance can serve
 * repeated parses.
 */
internal class MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Metadata>() {
  /**
   * The order of these names fixes the indices selectName returns, from 0 for type to 11 for
   * ocr_summary, so reordering them means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("type", "sample_id", "sample_ts", "device_id", "user_id", "agent", "created_ts",
      "updated_ts", "sample_info", "protection", "screens", "ocr_summary")

  /**
   * This one String adapter is shared by type, sample_id, device_id, user_id and agent.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Resolved for the primitive long type and shared by sample_ts, created_ts and updated_ts.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "sampleTs")

  private val sampleInfoAdapter: JsonAdapter<SampleInfo> = moshi.adapter(SampleInfo::class.java,
      emptySet(), "sampleInfo")

  private val protectionAdapter: JsonAdapter<Protection> = moshi.adapter(Protection::class.java,
      emptySet(), "protection")

  /**
   * A List needs a parameterized Type so that Moshi resolves the Screen adapter for its elements.
   */
  private val screensAdapter: JsonAdapter<List<Screen>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Screen::class.java), emptySet(), "screens")

  private val ocrSummariesAdapter: JsonAdapter<List<OcrSummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OcrSummary::class.java),
      emptySet(), "ocrSummaries")

  /**
   * Values go into nullable locals because keys may arrive in any order. An explicit JSON null
   * fails at once at its key, while an absent required key is only caught after the object ends;
   * for example, an object with no screens key fails with missingProperty for screens.
   */
  override fun fromJson(reader: JsonReader): Metadata {
    var type: String? = null
    var sampleId: String? = null
    var sampleTs: Long? = null
    var deviceId: String? = null
    var userId: String? = null
    var agent: String? = null
    var createdTs: Long? = null
    var updatedTs: Long? = null
    var sampleInfo: SampleInfo? = null
    var protection: Protection? = null
    var screens: List<Screen>? = null
    var ocrSummaries: List<OcrSummary>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For an unknown key, selectName returns -1 and leaves the name unconsumed, which is why the
      // -1 branch skips the name first.
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value, so the last occurrence wins.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> sampleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sampleId",
            "sample_id", reader)
        2 -> sampleTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sampleTs",
            "sample_ts", reader)
        3 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        5 -> agent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent",
            reader)
        6 -> createdTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs",
            "created_ts", reader)
        7 -> updatedTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTs",
            "updated_ts", reader)
        8 -> sampleInfo = sampleInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sampleInfo", "sample_info", reader)
        9 -> protection = protectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "protection", "protection", reader)
        10 -> screens = screensAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screens",
            "screens", reader)
        // ocr_summary may be absent, but an explicit null still throws here like any other field.
        11 -> ocrSummaries = ocrSummariesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ocrSummaries", "ocr_summary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's whole value, including nested objects or arrays, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in property order, so when both type and sample_id are absent,
    // only type is reported.
    return Metadata(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        sampleId = sampleId ?: throw Util.missingProperty("sampleId", "sample_id", reader),
        sampleTs = sampleTs ?: throw Util.missingProperty("sampleTs", "sample_ts", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
        createdTs = createdTs ?: throw Util.missingProperty("createdTs", "created_ts", reader),
        updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updated_ts", reader),
        sampleInfo = sampleInfo ?: throw Util.missingProperty("sampleInfo", "sample_info", reader),
        protection = protection ?: throw Util.missingProperty("protection", "protection", reader),
        screens = screens ?: throw Util.missingProperty("screens", "screens", reader),
        ocrSummaries = ocrSummaries ?: emptyList()
    )
  }

  /**
   * Always writes all twelve keys, including an empty ocr_summary list, so the output carries
   * every name in options.
   */
  override fun toJson(writer: JsonWriter, value: Metadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("sample_id")
    stringAdapter.toJson(writer, value.sampleId)
    writer.name("sample_ts")
    longAdapter.toJson(writer, value.sampleTs)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("agent")
    stringAdapter.toJson(writer, value.agent)
    writer.name("created_ts")
    longAdapter.toJson(writer, value.createdTs)
    writer.name("updated_ts")
    longAdapter.toJson(writer, value.updatedTs)
    writer.name("sample_info")
    sampleInfoAdapter.toJson(writer, value.sampleInfo)
    writer.name("protection")
    protectionAdapter.toJson(writer, value.protection)
    writer.name("screens")
    screensAdapter.toJson(writer, value.screens)
    writer.name("ocr_summary")
    ocrSummariesAdapter.toJson(writer, value.ocrSummaries)
    writer.endObject()
  }

  /**
   * Identifies this adapter as the one for Metadata when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(" + "Metadata" + ")"
}
