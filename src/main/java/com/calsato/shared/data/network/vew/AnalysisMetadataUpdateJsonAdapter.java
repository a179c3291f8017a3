/*
 * Moshi adapter that writes an AnalysisMetadataUpdate as a one-key JSON object and reads it back.
 * The constructor gets a List<OcrSummary> adapter from the supplied Moshi instance once, and
 * toJson and fromJson both hand the list to it. This class handles only the surrounding object,
 * the key match and the required-field checks.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.vew.OcrSummary;

import java.util.List;

import helpers.LogFormatter;

public final class AnalysisMetadataUpdateJsonAdapter extends JsonAdapter {
    public final JsonAdapter ocrSummaryListAdapter;
    /**
     * Pre-encoded key list for selectName: "ocr_summary" gets index 0 and any other key yields -1.
     */
    public final Options options = Options.of("ocr_summary");

    @Override
    public String toString() {
        return LogFormatter.buildString(44, "GeneratedJsonAdapter(AnalysisMetadataUpdate)", "toString(...)");
    }

    public AnalysisMetadataUpdateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.ocrSummaryListAdapter = moshi.adapter(Types.newParameterizedType(List.class, OcrSummary.class), EmptySet.INSTANCE, "ocrSummaryList");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        AnalysisMetadataUpdate analysisMetadataUpdate = (AnalysisMetadataUpdate) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused with an exception, so callers holding a possibly null value must
        // wrap this adapter with nullSafe.
        if (analysisMetadataUpdate != null) {
            jsonWriter.beginObject();
            jsonWriter.name("ocr_summary");
            this.ocrSummaryListAdapter.toJson(jsonWriter, analysisMetadataUpdate.ocrSummaryList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public AnalysisMetadataUpdate fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // An explicit JSON null for the key is an error, not an absent value; if the key
                // appears twice, the later list overwrites the earlier one.
                if (index == 0 && (list = (List) this.ocrSummaryListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("ocrSummaryList", "ocr_summary", jsonReader);
                }
            } else {
                // Unknown keys are consumed, name and value, so the reader stays aligned for the
                // next hasNext.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // list stays null only when the key never appeared, which is reported as a missing
        // property after the object has been closed.
        if (list != null) {
            return new AnalysisMetadataUpdate(list);
        }
        throw Util.missingProperty("ocrSummaryList", "ocr_summary", jsonReader);
    }
}
