/*
 * Converts PutDeviceStatusRequest to and from an object holding a single required device_status
 * value. Conversion of the value itself goes through the DeviceStatus adapter that the constructor
 * resolves from Moshi once. fromJson ignores other keys and checks presence after endObject.
 * toJson always writes exactly one key.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.devicestatus.DeviceStatus;

import java.io.IOException;


import kotlin.collections.SetsKt;

public final class PutDeviceStatusRequestJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter<DeviceStatus> deviceStatusAdapter;

    public PutDeviceStatusRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The single name's index, 0, is the case that fromJson reads into deviceStatus.
        this.options = Options.of("device_status");
        this.deviceStatusAdapter = moshi.adapter(DeviceStatus.class, SetsKt.emptySet(), "deviceStatus");
    }

    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        DeviceStatus deviceStatus = null;

        while (reader.hasNext()) {
            // A repeated device_status key overwrites the earlier value; any unmatched key yields
            // -1.
            switch(reader.selectName(this.options)) {
                case -1:
                    // The name and its value are both consumed, so the reader stays aligned on the
                    // next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    deviceStatus = (DeviceStatus)this.deviceStatusAdapter.fromJson(reader);
                    if (deviceStatus == null) {
                        // An explicit JSON null fails here with the property and key names, not as
                        // a missing property.
                        throw Util.unexpectedNull("deviceStatus", "device_status", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Only an object without a device_status key gets here.
        if (deviceStatus == null) {
            throw Util.missingProperty("deviceStatus", "device_status", reader);
        } else {
            return new PutDeviceStatusRequest(deviceStatus);
        }
    }

    public void toJson(JsonWriter writer, Object value_) throws IOException {
        PutDeviceStatusRequest putDeviceStatusRequest = (PutDeviceStatusRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Writing null is refused; a nullSafe() wrapper is needed for nullable values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("device_status");
        this.deviceStatusAdapter.toJson(writer, putDeviceStatusRequest.deviceStatus);
        writer.endObject();
    }
}

    public String toString() {
        // Capacity 44 is the exact length of the label.
        return new StringBuilder(44).append("GeneratedJsonAdapter(PutDeviceStatusRequest)").toString();
    }
}
