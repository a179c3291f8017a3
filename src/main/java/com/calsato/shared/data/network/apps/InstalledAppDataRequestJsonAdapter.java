/*
 * Moshi JsonAdapter that reads and writes InstalledAppDataRequest as an object with a single data
 * key. The nested value goes to the InstalledAppData adapter obtained from Moshi at construction.
 * Reading skips unknown keys and requires data to be present and non-null; writing emits exactly
 * that one key.
 */
package com.calsato.shared.data.network.apps;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;


import kotlin.collections.SetsKt;

public final class InstalledAppDataRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter installedAppDataAdapter;
    public final Options options;

    public InstalledAppDataRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("data");
        // Fetched once with no qualifier annotations and reused for both reading and writing.
        this.installedAppDataAdapter = moshi.adapter(InstalledAppData.class, SetsKt.emptySet(), "installedAppData");
    }

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        InstalledAppData installedAppData = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Only index 0 exists. The assignment inside the condition both stores the value
                // and checks it, so a JSON null for data throws unexpectedNull.
                if (selectName == 0 && (installedAppData = (InstalledAppData) this.installedAppDataAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("installedAppData", "data", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reaching here with null means the data key never appeared, which is reported as
        // missingProperty.
        if (installedAppData != null) {
            return new InstalledAppDataRequest(installedAppData);
        }
        throw Util.missingProperty("installedAppData", "data", reader);
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        InstalledAppDataRequest value_ = (InstalledAppDataRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request cannot be written directly; callers must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("data");
        this.installedAppDataAdapter.toJson(writer, value_.installedAppData);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(45).append("GeneratedJsonAdapter(InstalledAppDataRequest)").toString();
    }
}
