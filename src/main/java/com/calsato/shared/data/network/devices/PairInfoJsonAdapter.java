/*
 * Reads and writes PairInfo as a JSON object with a single required pair_code string. fromJson
 * scans every key, keeps only pair_code, and builds PairInfo after the object closes. toJson
 * writes the same single key back. Both directions rely on the String adapter that the constructor
 * resolves once.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;


import kotlin.collections.SetsKt;

public final class PairInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public PairInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 of this table is the only case fromJson handles; every other key maps to -1.
        this.options = Options.of("pair_code");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "pairCode");
    }

    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String pairCode = null;

        while (reader.hasNext()) {
            // If pair_code appears twice, the second value replaces the first.
            switch(reader.selectName(this.options)) {
                case -1:
                    // Any other key is dropped along with its value, including nested objects or
                    // arrays, so extra fields are tolerated.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    pairCode = (String)this.stringAdapter.fromJson(reader);
                    if (pairCode == null) {
                        // An explicit null is rejected immediately, which keeps it separate from
                        // the absent-key error below.
                        throw Util.unexpectedNull("pairCode", "pair_code", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // This is reached only when pair_code never appeared, for example on an empty object.
        if (pairCode == null) {
            throw Util.missingProperty("pairCode", "pair_code", reader);
        } else {
            return new PairInfo(pairCode);
        }
    }

    public void toJson(JsonWriter writer, Object value_) throws IOException {
        PairInfo pairInfo = (PairInfo)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null values are refused; wrap the adapter with nullSafe() to allow them.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("pair_code");
            this.stringAdapter.toJson(writer, pairInfo.pairCode);
            writer.endObject();
        }
    }

    public String toString() {
        // Capacity 30 matches the label's length exactly.
        return new StringBuilder(30).append("GeneratedJsonAdapter(PairInfo)").toString();
    }
}
