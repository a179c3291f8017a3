/*
 * Moshi adapter that reads and writes a LookUpKeyResponse as a JSON object whose only known key is
 * "acctkey". Reading never fails over a missing or null pair: both yield a response with a null
 * pair, and any other keys are skipped. Writing always emits the "acctkey" name, followed by
 * whatever the pair adapter writes for the stored value.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.calsato.shared.data.network.model.AccountKeyPair;

import kotlin.collections.SetsKt;

public final class LookUpKeyResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter accountKeyPairAdapter;

    public LookUpKeyResponseJsonAdapter(Moshi moshi) {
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
            // A result of -1 marks a key other than "acctkey"; its name and value are both skipped
            // so the reader stays on the next key.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If "acctkey" occurs more than once, each read overwrites the last, so the
                    // final value wins.
                    accountKeyPair = (AccountKeyPair)this.accountKeyPairAdapter.fromJson(reader);
                    break;
            }
        }

        // With no required field there is no presence check, so an empty object {} still becomes a
        // response with a null pair.
        reader.endObject();
        return new LookUpKeyResponse(accountKeyPair);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        LookUpKeyResponse value = (LookUpKeyResponse)value_;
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
        // Capacity 39 covers the 21-character prefix, the 17-character class name and the closing
        // parenthesis.
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(");
        builder.append("LookUpKeyResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
