package com.calsato.shared.data.network.model;

import runtime.Intrinsics;

import app.json.JsonAdapter;
import app.json.Options;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.json.Moshi;

import app.typeutil.Util;

import collections.EmptySet;

import org.spongycastle.jcajce.provider.symmetric.StringBuilders;

/**
 * Reads and writes SSOLoginRequest. Keys other than login_obj are skipped, and a repeated
 * login_obj keeps its last value.
 */
public final class SSOLoginRequestJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter loginObjAdapter;

    public SSOLoginRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("login_obj");
        this.loginObjAdapter = moshi.adapter(SSOLoginRequest.LoginObj.class, EmptySet.INSTANCE, "loginObj");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) {
        writeSSOLoginRequest(writer, (SSOLoginRequest) obj);
    }

    @Override
    public SSOLoginRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SSOLoginRequest.LoginObj loginObj = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    loginObj = (SSOLoginRequest.LoginObj) this.loginObjAdapter.fromJson(reader);
                    if (loginObj == null) {
                        // An explicit null for login_obj fails here; an absent key fails after
                        // endObject with missingProperty.
                        throw Util.unexpectedNull("loginObj", "login_obj", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (loginObj != null) {
            return new SSOLoginRequest(loginObj);
        }
        throw Util.missingProperty("loginObj", "login_obj", reader);
    }

    public void writeSSOLoginRequest(JsonWriter writer, SSOLoginRequest request) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request throws, so nullable values need this adapter wrapped with nullSafe().
        if (request == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("login_obj");
        this.loginObjAdapter.toJson(writer, request.getLoginObj());
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringBuilders.build(37, "GeneratedJsonAdapter(SSOLoginRequest)", "toString(...)");
    }
}
