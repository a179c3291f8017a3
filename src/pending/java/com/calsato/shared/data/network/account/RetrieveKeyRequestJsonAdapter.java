package com.calsato.shared.data.network.account;

import kotlininternal.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiinternal.Util;

import kotlincollections.EmptySet;

public final class RetrieveKeyRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public RetrieveKeyRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("secret");
        // The name "secret" is only used by Moshi in messages about this adapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "secret");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String secret = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    secret = (String)this.stringAdapter.fromJson(reader);
                    // A "secret": null value fails right away, before the rest of the object is
                    // read.
                    if (secret == null) {
                        throw Util.unexpectedNull("secret", "secret", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // An object with no "secret" key reaches this check and fails as missingProperty.
        if (secret == null) {
            throw Util.missingProperty("secret", "secret", reader);
        } else {
            return new RetrieveKeyRequest(secret);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        RetrieveKeyRequest value = (RetrieveKeyRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request cannot be written without nullSafe().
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
        // The capacity is 21 + 18 ("RetrieveKeyRequest") + 1 = 40.
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(");
        builder.append("RetrieveKeyRequest");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
