/*
 * Reads and writes InnerObject as a JSON object with the keys "code" and "message". Each value
 * goes to an adapter that the constructor obtains once from the Moshi instance. Reading accepts
 * the keys in any order and skips unknown keys. It throws on a null value or a missing key rather
 * than building a partial object. Writing emits both keys in a fixed order and refuses a null
 * InnerObject.
 */
package com.calsato.shared.data.network.core;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;


import errors.ApiErrorCode;

public final class InnerObjectJsonAdapter extends JsonAdapter {
    public final JsonAdapter codeAdapter;
    public final JsonAdapter messageAdapter;
    /**
     * The order of this list fixes the indices that selectName returns: 0 for "code", 1 for
     * "message", and -1 for any other key.
     */
    public final Options options = Options.of("code", "message");

    public InnerObjectJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.codeAdapter = moshi.adapter(ApiErrorCode.class, Util.NO_ANNOTATIONS, "code");
        this.messageAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "message");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ApiErrorCode apiErrorCode = null;
        String message = null;
        // If a key repeats, the later value overwrites the earlier one, so only the last
        // occurrence counts.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        message = (String) this.messageAdapter.fromJson(reader);
                        if (message == null) {
                            // A JSON null fails as soon as it is read, naming both the property
                            // and the key.
                            throw Util.unexpectedNull("message", "message", reader);
                        }
                    }
                } else {
                    apiErrorCode = (ApiErrorCode) this.codeAdapter.fromJson(reader);
                    if (apiErrorCode == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                }
            } else {
                // An unknown name is consumed together with its value, which leaves the reader
                // positioned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run after endObject, so a body lacking both keys reports "code" first.
        if (apiErrorCode == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (message != null) {
            return new InnerObject(apiErrorCode, message);
        } else {
            throw Util.missingProperty("message", "message", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        InnerObject innerObject = (InnerObject) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (innerObject != null) {
            writer.beginObject();
            writer.name("code");
            this.codeAdapter.toJson(writer, innerObject.code);
            writer.name("message");
            this.messageAdapter.toJson(writer, innerObject.message);
            writer.endObject();
        } else {
            // Null is rejected here. A caller that must write null wraps this adapter with
            // nullSafe(), as the message says.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 33 is the length of the fixed label: 20 for GeneratedJsonAdapter, plus 11 for
        // InnerObject, plus the two parentheses.
        return new StringBuilder(33).append("GeneratedJsonAdapter(InnerObject)").toString();
    }
}
