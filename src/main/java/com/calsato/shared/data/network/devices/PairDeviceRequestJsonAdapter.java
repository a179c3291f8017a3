/*
 * Converts PairDeviceRequest to and from a two-key JSON object. "device_obj" goes to the Device
 * adapter and "pair_info" to the PairInfo adapter, both supplied by Moshi at construction. Reading
 * takes the keys in any order and skips unknown ones. It throws on a null value as soon as that
 * value is read, and on an absent key once the object closes. Writing always emits "device_obj"
 * before "pair_info".
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.Device;

import java.io.IOException;


public final class PairDeviceRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter deviceAdapter;
    public final JsonAdapter pairInfoAdapter;
    /**
     * selectName indices: 0 is "device_obj", 1 is "pair_info", and -1 is any other key.
     */
    public final Options options = Options.of("device_obj", "pair_info");

    public PairDeviceRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.deviceAdapter = moshi.adapter(Device.class, Util.NO_ANNOTATIONS, "device");
        this.pairInfoAdapter = moshi.adapter(PairInfo.class, Util.NO_ANNOTATIONS, "pairInfo");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Device device = null;
        PairInfo pairInfo = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // Index 1 reads pair_info. The assignment inside the condition both stores the
                    // value and tests it for null.
                    if (selectName == 1 && (pairInfo = (PairInfo) this.pairInfoAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("pairInfo", "pair_info", reader);
                    }
                } else if ((device = (Device) this.deviceAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("device", "device_obj", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // device is checked before pairInfo, so when both keys are missing the error names
        // device_obj.
        if (device == null) {
            throw Util.missingProperty("device", "device_obj", reader);
        } else if (pairInfo != null) {
            return new PairDeviceRequest(device, pairInfo);
        } else {
            throw Util.missingProperty("pairInfo", "pair_info", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PairDeviceRequest pairDeviceRequest = (PairDeviceRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (pairDeviceRequest != null) {
            writer.beginObject();
            writer.name("device_obj");
            this.deviceAdapter.toJson(writer, pairDeviceRequest.device);
            writer.name("pair_info");
            // Each nested value is written by its own adapter, so the nested JSON shape is decided
            // by the Device and PairInfo adapters.
            this.pairInfoAdapter.toJson(writer, pairDeviceRequest.pairInfo);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 39 is the length of the label: 20, plus 17 for PairDeviceRequest, plus the two
        // parentheses.
        return new StringBuilder(39).append("GeneratedJsonAdapter(PairDeviceRequest)").toString();
    }
}
