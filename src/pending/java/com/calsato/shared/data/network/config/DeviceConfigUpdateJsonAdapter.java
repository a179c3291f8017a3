package com.calsato.shared.data.network.config;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;
import json.Options;

import org.spongycastle.jcajce.provider.symmetric.a_2;

public final class DeviceConfigUpdateJsonAdapter extends JsonAdapter {
    public final Options options;

    public DeviceConfigUpdateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With no known names, selectName always returns -1, so every field is skipped.
        this.options = Options.of(new String[0]);
    }

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The loop advances only through skipName and skipValue. A pair left unconsumed would
        // never let hasNext turn false.
        while (reader.hasNext()) {
            if (reader.selectName(this.options) == -1) {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // All input content is discarded, and any well-formed object yields a fresh empty
        // instance.
        return new DeviceConfigUpdate();
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) {
        DeviceConfigUpdate value_ = (DeviceConfigUpdate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Always writes {}, whatever instance is passed.
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final String toString() {
        return a_2.f(40, "GeneratedJsonAdapter(DeviceConfigUpdate)", "toString(...)");
    }
}
