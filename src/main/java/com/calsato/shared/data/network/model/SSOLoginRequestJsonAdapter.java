/*
 * Reads and writes SSOLoginRequest as a JSON object whose only known key, login_obj, is handed to
 * the LoginObj adapter obtained from Moshi in the constructor. fromJson ignores other keys and
 * lets a repeated login_obj overwrite the earlier one. It rejects an explicit null at once, and a
 * missing key only after the object is closed.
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


public final class SSOLoginRequestJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter loginObjAdapter;

    public SSOLoginRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Only index 0 exists, so selectName returns 0 for login_obj and -1 for any other name.
        this.options = Options.of("login_obj");
        this.loginObjAdapter = moshi.adapter(SSOLoginRequest.LoginObj.class, SetsKt.emptySet(), "loginObj");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        writeSSOLoginRequest(writer, (SSOLoginRequest) obj);
    }

    @Override
    public SSOLoginRequest fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SSOLoginRequest.LoginObj loginObj = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // The nested object is read by the LoginObj adapter, which reads sso in turn.
                    loginObj = (SSOLoginRequest.LoginObj) this.loginObjAdapter.fromJson(reader);
                    if (loginObj == null) {
                        throw Util.unexpectedNull("loginObj", "login_obj", reader);
                    }
                }
            } else {
                // Drops unknown name-value pairs, including nested objects, without failing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has consumed the whole object before a missing
        // login_obj is reported.
        if (loginObj != null) {
            return new SSOLoginRequest(loginObj);
        }
        throw Util.missingProperty("loginObj", "login_obj", reader);
    }

    public void writeSSOLoginRequest(JsonWriter writer, SSOLoginRequest request) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (request == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes exactly one key; the form of the nested object is up to loginObjAdapter.
        writer.beginObject();
        writer.name("login_obj");
        this.loginObjAdapter.toJson(writer, request.getLoginObj());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 37 is exactly the length of the literal.
        return new StringBuilder(37).append("GeneratedJsonAdapter(SSOLoginRequest)").toString();
    }
}
