/*
 * Converts the innermost SSO object, whose keys id_token and type are both required strings, read
 * and written by one shared String adapter. fromJson dispatches on the option index, keeps the
 * last value seen for each key and skips unknown keys. After the closing brace it checks id_token
 * before type, so when both are absent id_token is the one reported. writeSSO writes both keys in
 * the same order.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;


public final class SSOLoginRequest_LoginObj_SSOJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter stringAdapter;

    public SSOLoginRequest_LoginObj_SSOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is id_token and 1 is type, matching the nested branches in fromJson.
        this.options = Options.of("id_token", "type");
        // One adapter serves both keys, since both are plain strings.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "idToken");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        writeSSO(writer, (SSOLoginRequest.LoginObj.SSO) obj);
    }

    @Override
    public SSOLoginRequest.LoginObj.SSO fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String idToken = null;
        String type = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Index 1 selects type; index 0 falls through to the else branch that reads
                // id_token.
                if (selectName != 0) {
                    if (selectName == 1) {
                        type = (String) this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    }
                } else {
                    idToken = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here; an absent key is reported only after the
                    // loop.
                    if (idToken == null) {
                        throw Util.unexpectedNull("idToken", "id_token", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // With both keys missing, id_token is reported because it is checked first.
        if (idToken == null) {
            throw Util.missingProperty("idToken", "id_token", reader);
        } else if (type != null) {
            return new SSOLoginRequest.LoginObj.SSO(idToken, type);
        } else {
            throw Util.missingProperty("type", "type", reader);
        }
    }

    public void writeSSO(JsonWriter writer, SSOLoginRequest.LoginObj.SSO sso) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (sso == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id_token");
        // Both getters return non-null strings, since SSO's constructor rejects null.
        this.stringAdapter.toJson(writer, sso.getIdToken());
        writer.name("type");
        this.stringAdapter.toJson(writer, sso.getType());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 50 is exactly the length of the literal.
        return new StringBuilder(50).append("GeneratedJsonAdapter(SSOLoginRequest.LoginObj.SSO)").toString();
    }
}
