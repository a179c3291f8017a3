/*
 * Serializes PutAccessPolicyRequest as an object with one required device_status field and parses
 * it back. The constructor resolves the AccessPolicyStatus adapter once. fromJson delegates the
 * value to that adapter, skips every other key, and builds the request after the object closes.
 * toJson writes the single key and delegates its value the same way.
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

public final class PutAccessPolicyRequestJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter<AccessPolicyStatus> statusAdapter;

    public PutAccessPolicyRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // device_status sits at index 0, matching the only non-default case in fromJson.
        this.options = Options.of("device_status");
        this.statusAdapter = moshi.adapter(AccessPolicyStatus.class, SetsKt.emptySet(), "status");
    }

    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        AccessPolicyStatus status = null;

        // Keys can arrive in any order. When device_status repeats, the last value wins.
        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // Unrelated keys and their whole values are skipped, so parsing does not fail
                    // on extra fields.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    status = (AccessPolicyStatus)this.statusAdapter.fromJson(reader);
                    if (status == null){
                        // This fails on an explicit null or on a value the status adapter turns
                        // into null. Both names are reported: status for the property and
                        // device_status for the JSON key.
                        throw Util.unexpectedNull("status", "device_status", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Reaching this means device_status was absent, as with an empty object.
        if (status == null) {
            throw Util.missingProperty("status", "device_status", reader);
        } else {
            return new PutAccessPolicyRequest(status);
        }
    }

    public void toJson(JsonWriter writer, Object value_) throws IOException {
        PutAccessPolicyRequest putAccessPolicyRequest = (PutAccessPolicyRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // The cast above accepts null, so this check is what refuses it; use nullSafe() for
            // nullable values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("device_status");
            this.statusAdapter.toJson(writer, putAccessPolicyRequest.status);
            writer.endObject();
        }
    }

    public String toString() {
        // Capacity 44 equals the label length, so the builder never resizes.
        return new StringBuilder(44).append("GeneratedJsonAdapter(PutAccessPolicyRequest)").toString();
    }
}
