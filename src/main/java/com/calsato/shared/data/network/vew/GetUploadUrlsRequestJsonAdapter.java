/*
 * Moshi adapter for GetUploadUrlsRequest that writes it as an object with the single key
 * "sample_ts" and reads that object back. A List<Long> adapter, fetched once from the given Moshi
 * instance, handles the array itself. This class handles the object wrapper, skips unknown keys,
 * and requires the key to be present and not null.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.List;


public final class GetUploadUrlsRequestJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for "sample_ts" and -1 for any other key; fromJson branches only on
     * those two cases.
     */
    public final Options options = Options.of("sample_ts");
    public final JsonAdapter sampleTimestampsAdapter;

    @Override
    public String toString() {
        // The builder is sized to the 42-character label, so it never has to grow.
        return new StringBuilder(42).append("GeneratedJsonAdapter(GetUploadUrlsRequest)").toString();
    }

    public GetUploadUrlsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.sampleTimestampsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), SetsKt.emptySet(), "sampleTimestamps");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        GetUploadUrlsRequest getUploadUrlsRequest = (GetUploadUrlsRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing a null request throws; wrap the adapter with nullSafe wherever a null must
        // become JSON null.
        if (getUploadUrlsRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("sample_ts");
            this.sampleTimestampsAdapter.toJson(jsonWriter, getUploadUrlsRequest.sampleTimestamps);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public GetUploadUrlsRequest fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // A JSON null here throws at once; a repeated key simply replaces the earlier
                // list.
                if (index == 0 && (list = (List) this.sampleTimestampsAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("sampleTimestamps", "sample_ts", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Reaching here with list still null means the object had no "sample_ts" key, for example
        // {} or {"other":1}.
        if (list != null) {
            return new GetUploadUrlsRequest(list);
        }
        throw Util.missingProperty("sampleTimestamps", "sample_ts", jsonReader);
    }
}
