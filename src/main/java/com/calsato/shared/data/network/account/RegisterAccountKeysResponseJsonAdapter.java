/*
 * Moshi adapter that converts a RegisterAccountKeysResponse to and from a JSON object keyed
 * "acctkey". Reading skips unknown keys but requires the pair. An explicit null throws as soon as
 * it is read, and a missing key throws after the object closes, so every response built here holds
 * a pair. Writing emits the single key with the pair adapter's output.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.AccountKeyPair;

import kotlin.collections.SetsKt;

public final class RegisterAccountKeysResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter accountKeyPairAdapter;

    public RegisterAccountKeysResponseJsonAdapter(Moshi moshi) {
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
            // A -1 result means an unrecognised key; skipping both its name and value moves the
            // reader to the next entry.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accountKeyPair = (AccountKeyPair)this.accountKeyPairAdapter.fromJson(reader);
                    // Catches {"acctkey": null} right away, which would otherwise be reported
                    // below as a missing key.
                    if (accountKeyPair == null) {
                        throw Util.unexpectedNull("accountKeyPair", "acctkey", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Reached only when no "acctkey" appeared, for example for an empty object {}.
        if (accountKeyPair == null) {
            throw Util.missingProperty("accountKeyPair", "acctkey", reader);
        } else {
            return new RegisterAccountKeysResponse(accountKeyPair);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        RegisterAccountKeysResponse value = (RegisterAccountKeysResponse)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused here; the message points to the nullSafe wrapper for writing JSON
        // null.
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
        // 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
        // parenthesis.
        StringBuilder builder = new StringBuilder(49);
        builder.append("GeneratedJsonAdapter(");
        builder.append("RegisterAccountKeysResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
