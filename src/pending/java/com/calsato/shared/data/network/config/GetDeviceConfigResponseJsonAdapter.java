/*
 * JsonAdapter that reads and writes GetDeviceConfigResponse as an object keyed by device_config.
 * The nested value goes to a DeviceConfig adapter fetched from Moshi in the constructor. Unknown
 * keys are skipped on read, and parsing fails if device_config is missing or null; writing emits
 * that single key.
 */
package com.calsato.shared.data.network.config;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;
import json.Options;

import typeutil.Util;

import com.calsato.shared.data.network.model.config.DeviceConfig;

import org.spongycastle.jcajce.provider.symmetric.a_2;

import collections.Annotations;

public final class GetDeviceConfigResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter deviceConfigAdapter;
    public final Options options;

    public GetDeviceConfigResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // device_config is index 0, the only match selectName can report here.
        this.options = Options.of("device_config");
        this.deviceConfigAdapter = moshi.adapter(DeviceConfig.class, Annotations.NONE, "deviceConfig");
    }

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DeviceConfig deviceConfig = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Assigns and tests in one step, so a JSON null throws the unexpectedNull error; a
                // repeated key keeps the last parsed value.
                if (selectName == 0 && (deviceConfig = (DeviceConfig) this.deviceConfigAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("deviceConfig", "device_config", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A null here means the key never appeared, which is reported through missingProperty.
        if (deviceConfig != null) {
            return new GetDeviceConfigResponse(deviceConfig);
        }
        throw Util.missingProperty("deviceConfig", "device_config", reader);
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) {
        GetDeviceConfigResponse value_ = (GetDeviceConfigResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null responses are refused; nullable use needs a nullSafe wrapper.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("device_config");
        this.deviceConfigAdapter.toJson(writer, value_.deviceConfig);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return a_2.f(45, "GeneratedJsonAdapter(GetDeviceConfigResponse)", "toString(...)");
    }
}
