/*
 * Converts AccountSSOStatus values to and from a JSON object with the keys account_exists,
 * can_login_with_token, email and token_valid. Writing emits all four keys in a fixed order.
 * Reading stores each key in a local and skips unknown keys. It then requires the three booleans
 * before it builds the object. One boolean adapter and one string adapter, taken from the Moshi
 * instance at construction, do the per-value work in both directions.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;


import kotlin.collections.SetsKt;

public final class AccountSSOStatusJsonAdapter extends JsonAdapter {
    /**
     * This is the key table for selectName. Its index order, 0 to 3, is what the branches in
     * fromJson test, so reordering these names changes which field each key fills.
     */
    private final Options options = Options.of("account_exists", "can_login_with_token", "email", "token_valid");
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter stringAdapter;

    public AccountSSOStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        java.util.Set emptySet = SetsKt.emptySet();
        // Boolean.TYPE requests the primitive boolean adapter, and this single adapter serves all
        // three flags for both reading and writing.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "accountExists");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "email");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        writeJson(writer, (AccountSSOStatus) value);
    }

    public void writeJson(JsonWriter writer, AccountSSOStatus value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("account_exists");
        this.booleanAdapter.toJson(writer, value.isAccountExists());
        writer.name("can_login_with_token");
        this.booleanAdapter.toJson(writer, value.isCanLoginWithToken());
        writer.name("email");
        this.stringAdapter.toJson(writer, value.getEmail());
        writer.name("token_valid");
        this.booleanAdapter.toJson(writer, value.isTokenValid());
        writer.endObject();
    }

    public String toString() {
        return new StringBuilder(38).append("GeneratedJsonAdapter(AccountSSOStatus)").toString();
    }

    @Override
    public AccountSSOStatus fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The boxed locals stay null until their key is read, so the checks after the loop can
        // tell a missing key from a present one. A key that appears twice keeps its last value.
        Boolean accountExists = null;
        String email = null;
        Boolean canLogin = null;
        Boolean tokenValid = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // selectName returns -1 for a name that is not in options. A required boolean that
            // reads as JSON null fails at once, and the error names both the property and the JSON
            // key.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3 && (tokenValid = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("tokenValid", "token_valid", reader);
                            }
                        } else {
                            // email gets no null check, here or after the loop, so a missing or
                            // null email reaches the constructor as null.
                            email = (String) this.stringAdapter.fromJson(reader);
                        }
                    } else if ((canLogin = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("canLoginWithToken", "can_login_with_token", reader);
                    }
                } else if ((accountExists = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("accountExists", "account_exists", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order account_exists, can_login_with_token,
        // token_valid. For example,
        // {"account_exists":true,"can_login_with_token":false,"token_valid":true} builds
        // AccountSSOStatus(true, false, null, true). Dropping token_valid from that input throws
        // only after the other two checks pass.
        if (accountExists == null) {
            throw Util.missingProperty("accountExists", "account_exists", reader);
        }
        boolean accountExistsValue = accountExists.booleanValue();
        if (canLogin == null) {
            throw Util.missingProperty("canLoginWithToken", "can_login_with_token", reader);
        }
        boolean canLoginValue = canLogin.booleanValue();
        if (tokenValid != null) {
            return new AccountSSOStatus(accountExistsValue, canLoginValue, email, tokenValid.booleanValue());
        }
        throw Util.missingProperty("tokenValid", "token_valid", reader);
    }
}
