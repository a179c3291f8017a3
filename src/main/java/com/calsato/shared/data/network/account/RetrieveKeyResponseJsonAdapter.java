/*
 * Moshi adapter that converts a RetrieveKeyResponse to and from a JSON object whose one known key
 * is "acctkey". Reading imposes no requirement: a missing key and a JSON null both produce a
 * response with a null pair, and unknown keys are skipped. Writing always emits "acctkey" followed
 * by the pair adapter's output for the stored value.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.calsato.shared.data.network.model.AccountKeyPair;

import kotlin.collections.SetsKt;

public final class RetrieveKeyResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter accountKeyPairAdapter;

    public RetrieveKeyResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("acctkey");
        this.accountKeyPairAdapter = moshi.adapter(AccountKeyPair.class, SetsKt.emptySet(), "accountKeyPair");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AccountKeyPair accountKeyPair = null;

        while(reader.hasNext()) {
            // A result of -1 stands for a key outside the options; skipping its name and value
            // keeps the reader on the next key.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Repeated "acctkey" entries overwrite one another, leaving the last value
                    // read.
                    accountKeyPair = (AccountKeyPair)this.accountKeyPairAdapter.fromJson(reader);
                    break;
            }
        }

        // With no presence check, {} decodes to a response whose pair is null.
        reader.endObject();
        return new RetrieveKeyResponse(accountKeyPair);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        RetrieveKeyResponse value = (RetrieveKeyResponse)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("acctkey");
            this.accountKeyPairAdapter.toJson(writer, value.accountKeyPair);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 41 = 21 prefix characters, 19 for the class name and 1 for the parenthesis.
        StringBuilder builder = new StringBuilder(41);
        builder.append("GeneratedJsonAdapter(");
        builder.append("RetrieveKeyResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
