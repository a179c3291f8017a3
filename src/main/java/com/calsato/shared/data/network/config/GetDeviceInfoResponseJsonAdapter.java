/*
 * Moshi JsonAdapter that maps GetDeviceInfoResponse to an object whose only known key is config.
 * The nested value goes to a DeviceInfo adapter fetched from Moshi once in the constructor.
 * fromJson ignores unknown keys and fails when config is absent or null; toJson writes just the
 * config key.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.config.DeviceInfo;

import helpers.LogFormatter;

import kotlin.collections.SetsKt;

public final class GetDeviceInfoResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter deviceInfoAdapter;
    public final Options options;

    public GetDeviceInfoResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("config");
        // Looked up with no qualifier annotations and shared by fromJson and toJson.
        this.deviceInfoAdapter = moshi.adapter(DeviceInfo.class, SetsKt.emptySet(), "deviceInfo");
    }

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DeviceInfo deviceInfo = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // The assignment sits in the condition, so one step both stores the parsed
                // DeviceInfo and rejects a JSON null with unexpectedNull. A repeated config key
                // keeps the last value.
                if (selectName == 0 && (deviceInfo = (DeviceInfo) this.deviceInfoAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("deviceInfo", "config", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (deviceInfo != null) {
            return new GetDeviceInfoResponse(deviceInfo);
        }
        // Only reached when config never appeared in the object.
        throw Util.missingProperty("deviceInfo", "config", reader);
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        GetDeviceInfoResponse value_ = (GetDeviceInfoResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null responses are refused; wrap with nullSafe to allow them.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("config");
        this.deviceInfoAdapter.toJson(writer, value_.deviceInfo);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Debug label for the adapter; 43 is the character count of the label text.
        return LogFormatter.buildString(43, "GeneratedJsonAdapter(GetDeviceInfoResponse)", "toString(...)");
    }
}
