/*
 * Moshi adapter that reads and writes a RetrieveKeyRequest as a JSON object with one string key,
 * "secret". Reading skips unknown keys and demands a non-null string, reporting an explicit null
 * and a missing key as separate errors. Writing emits the single key through the string adapter.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class RetrieveKeyRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public RetrieveKeyRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("secret");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "secret");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String secret = null;

        while(reader.hasNext()) {
            // Only case 0 matches "secret"; -1 marks any other key, and both its name and value
            // are skipped.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    secret = (String)this.stringAdapter.fromJson(reader);
                    // An explicit null fails here with an unexpected-null error that names both
                    // the field and the JSON key.
                    if (secret == null) {
                        throw Util.unexpectedNull("secret", "secret", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Runs after the object is fully consumed; if no "secret" key appeared at all, it raises a
        // missing-property error.
        if (secret == null) {
            throw Util.missingProperty("secret", "secret", reader);
        } else {
            return new RetrieveKeyRequest(secret);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        RetrieveKeyRequest value = (RetrieveKeyRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws; the nullSafe wrapper named in the message is the way to permit
        // null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("secret");
            this.stringAdapter.toJson(writer, value.secret);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 40 = 21 prefix characters + 18 for the class name + 1 closing parenthesis.
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(");
        builder.append("RetrieveKeyRequest");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
