/*
 * Reads and writes SSOLoginRequest.LoginObj as a JSON object whose only known key, sso, is
 * delegated to the SSO adapter that Moshi supplies in the constructor. fromJson skips unknown keys
 * and keeps the last sso seen. It fails with unexpectedNull on an explicit null, and with
 * missingProperty when sso never appears.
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


public final class SSOLoginRequest_LoginObjJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter ssoAdapter;

    public SSOLoginRequest_LoginObjJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is sso; any other name gives -1 and is skipped.
        this.options = Options.of("sso");
        this.ssoAdapter = moshi.adapter(SSOLoginRequest.LoginObj.SSO.class, SetsKt.emptySet(), "sso");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        writeLoginObj(writer, (SSOLoginRequest.LoginObj) obj);
    }

    @Override
    public SSOLoginRequest.LoginObj fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SSOLoginRequest.LoginObj.SSO sso = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // Delegates the innermost object, so errors from id_token or type come from
                    // the SSO adapter.
                    sso = (SSOLoginRequest.LoginObj.SSO) this.ssoAdapter.fromJson(reader);
                    if (sso == null) {
                        throw Util.unexpectedNull("sso", "sso", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is read before a missing sso is reported.
        if (sso != null) {
            return new SSOLoginRequest.LoginObj(sso);
        }
        throw Util.missingProperty("sso", "sso", reader);
    }

    public void writeLoginObj(JsonWriter writer, SSOLoginRequest.LoginObj loginObj) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loginObj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("sso");
        // getSso is never null because LoginObj's constructor rejects null.
        this.ssoAdapter.toJson(writer, loginObj.getSso());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 46 is exactly the length of the literal.
        return new StringBuilder(46).append("GeneratedJsonAdapter(SSOLoginRequest.LoginObj)").toString();
    }
}
