/*
 * Moshi JsonAdapter that converts GetGlossaryUrlAsChildResponse to and from an object with one
 * recognised key, vew_info. The nested value goes to a ChildVewInfo adapter fetched once from
 * Moshi. Unknown keys are skipped on read, and a missing or null vew_info stops parsing with an
 * exception.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.config.ChildVewInfo;

import helpers.LogFormatter;

import kotlin.collections.SetsKt;

public final class GetGlossaryUrlAsChildResponseJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter vewInfoAdapter;

    public GetGlossaryUrlAsChildResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 in this table is vew_info, the only value selectName can return besides -1.
        this.options = Options.of("vew_info");
        this.vewInfoAdapter = moshi.adapter(ChildVewInfo.class, SetsKt.emptySet(), "vewInfo");
    }

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ChildVewInfo childVewInfo = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Stores and checks the value in one step: a JSON null throws unexpectedNull, and
                // a second vew_info key replaces the first.
                if (selectName == 0 && (childVewInfo = (ChildVewInfo) this.vewInfoAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("vewInfo", "vew_info", reader);
                }
            } else {
                // Unrecognised members are consumed whole so the loop can move on to the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (childVewInfo != null) {
            return new GetGlossaryUrlAsChildResponse(childVewInfo);
        }
        // Thrown when the object closed without any vew_info key.
        throw Util.missingProperty("vewInfo", "vew_info", reader);
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        GetGlossaryUrlAsChildResponse value_ = (GetGlossaryUrlAsChildResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null is refused; callers wrap with nullSafe for nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("vew_info");
        this.vewInfoAdapter.toJson(writer, value_.vewInfo);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 51 is the length of the label text.
        return LogFormatter.buildString(51, "GeneratedJsonAdapter(GetGlossaryUrlAsChildResponse)", "toString(...)");
    }
}
