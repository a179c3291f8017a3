/*
 * Converts ServerErrorResponse to and from a JSON object with the single key "errors". The nested
 * value goes to the InnerObject adapter from Moshi, so that adapter's checks for "code" and
 * "message" also apply inside. Other keys are skipped, and a null or absent "errors" value makes
 * the read fail.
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


public final class ServerErrorResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter innerObjectAdapter;
    /**
     * Only "errors" is listed, so selectName yields 0 for it and -1 for every other key.
     */
    public final Options options = Options.of("errors");

    public ServerErrorResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.innerObjectAdapter = moshi.adapter(InnerObject.class, Util.NO_ANNOTATIONS, "innerObject");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        InnerObject innerObject = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // For index 0 the nested object is read and stored in one step. A null result
                // throws immediately, naming innerObject and the key errors.
                if (selectName == 0 && (innerObject = (InnerObject) this.innerObjectAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("innerObject", "errors", reader);
                }
            } else {
                // Skipping both the name and its value keeps unrelated fields from breaking the
                // read.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (innerObject != null) {
            return new ServerErrorResponse(innerObject);
        }
        // This is reached when the object closed without any "errors" key, for example on an empty
        // {} body.
        throw Util.missingProperty("innerObject", "errors", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ServerErrorResponse serverErrorResponse = (ServerErrorResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (serverErrorResponse != null) {
            writer.beginObject();
            writer.name("errors");
            // The nested object is written through the InnerObject adapter, which produces "code"
            // and then "message".
            this.innerObjectAdapter.toJson(writer, serverErrorResponse.innerObject);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 41 is the length of the label: 20, plus 19 for ServerErrorResponse, plus the two
        // parentheses.
        return new StringBuilder(41).append("GeneratedJsonAdapter(ServerErrorResponse)").toString();
    }
}
