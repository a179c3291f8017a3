/*
 * Moshi JsonAdapter for the property-less DeviceConfigUpdate. fromJson consumes a whole JSON
 * object, discards every member and returns a new instance, while toJson writes an empty object.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;


public final class DeviceConfigUpdateJsonAdapter extends JsonAdapter {
    public final Options options;

    public DeviceConfigUpdateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // An empty name table, so selectName can match no key and returns -1 for each one.
        this.options = Options.of(new String[0]);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        while (reader.hasNext()) {
            // Every member is skipped by name and value so the reader is correctly positioned for
            // endObject.
            if (reader.selectName(this.options) == -1) {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new DeviceConfigUpdate();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        DeviceConfigUpdate value_ = (DeviceConfigUpdate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null still throws even though nothing would be written, the same nullSafe rule as
            // the other adapters.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(40).append("GeneratedJsonAdapter(DeviceConfigUpdate)").toString();
    }
}
