/*
 * Converts PutMessagingPolicyRequest to and from an object whose only required key is
 * device_status, holding a MessagingPolicyStatus. The constructor fetches the status adapter from
 * Moshi once, and both directions reuse it. fromJson skips unknown keys and reports an explicit
 * null and an absent key as separate errors. toJson writes the one key back.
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

public final class PutMessagingPolicyRequestJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter<MessagingPolicyStatus> statusAdapter;

    public PutMessagingPolicyRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key is device_status, the same name the request class annotates; fromJson handles it
        // as case 0.
        this.options = Options.of("device_status");
        this.statusAdapter = moshi.adapter(MessagingPolicyStatus.class, SetsKt.emptySet(), "status");
    }

    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        MessagingPolicyStatus status = null;

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // Unknown keys and their values are discarded, so extra fields do not fail
                // parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    status = (MessagingPolicyStatus)this.statusAdapter.fromJson(reader);
                    if (status == null) {
                        // An explicit null, or a value the status adapter maps to null, is
                        // rejected here.
                        throw Util.unexpectedNull("status", "device_status", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Only an object without device_status reaches this, for example {}.
        if (status == null) {
            throw Util.missingProperty("status", "device_status", reader);
        } else {
            return new PutMessagingPolicyRequest(status);
        }
    }

    public void toJson(JsonWriter writer, Object value_) throws IOException {
        PutMessagingPolicyRequest putMessagingPolicyRequest = (PutMessagingPolicyRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // The cast above lets null through, so this check rejects it; wrap with nullSafe() to
            // allow null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("device_status");
            this.statusAdapter.toJson(writer, putMessagingPolicyRequest.status);
            writer.endObject();
        }
    }

    public String toString() {
        // Capacity 47 matches the label's length exactly.
        return new StringBuilder(47).append("GeneratedJsonAdapter(PutMessagingPolicyRequest)").toString();
    }
}
