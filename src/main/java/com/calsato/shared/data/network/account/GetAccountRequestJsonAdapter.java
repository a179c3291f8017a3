/*
 * Moshi adapter that converts a GetAccountRequest to and from a JSON object with the keys "email",
 * "password" and "auth_scheme". One string adapter serves both text fields, and a separate adapter
 * handles the scheme. Reading accepts any key order and skips unknown keys. It requires email and
 * password to be present and non-null, and leaves the scheme null when it is absent or null.
 * Writing always names all three keys in that order.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import account.api.HashType;

import kotlin.collections.SetsKt;

public final class GetAccountRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter authSchemeAdapter;

    public GetAccountRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"email", "password", "auth_scheme"});
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "email");
        this.authSchemeAdapter = moshi.adapter(HashType.class, SetsKt.emptySet(), "authScheme");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String email = null;
        String password = null;
        HashType authScheme = null;
        while(reader.hasNext()) {
            // Cases 0 to 2 follow the options order above. A result of -1 means an unlisted key,
            // whose name and value are skipped so reading continues at the next key.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    email = (String)this.stringAdapter.fromJson(reader);
                    // A JSON null for email or password throws at once, without waiting for the
                    // final presence check.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 1:
                    password = (String)this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                    break;
                case 2:
                    // There is no null check here: an explicit null and a missing key both leave
                    // authScheme null, which the constructor accepts.
                    authScheme = (HashType)this.authSchemeAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        // Presence checks run after endObject, email before password, so an object lacking both
        // reports the missing email.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        } else if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        } else {
            return new GetAccountRequest(email, password, authScheme);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        GetAccountRequest value = (GetAccountRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws; the nullSafe wrapper named in the message is the way to write JSON
        // null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("email");
            this.stringAdapter.toJson(writer, value.email);
            writer.name("password");
            this.stringAdapter.toJson(writer, value.password);
            writer.name("auth_scheme");
            this.authSchemeAdapter.toJson(writer, value.authScheme);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // Capacity 39 is the exact length: 21 prefix characters, 17 for the class name and 1 for
        // the parenthesis.
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(");
        builder.append("GetAccountRequest");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
