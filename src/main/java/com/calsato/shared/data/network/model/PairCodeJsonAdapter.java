/*
 * Converts PairCode values to and from a JSON object with the keys pair_code and pair_code_expiry.
 * Writing emits both keys from the getters. Reading stores each key in a local, skips any other
 * key, and builds the PairCode only when both keys were present and non-null.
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

public final class PairCodeJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is pair_code and index 1 is pair_code_expiry; the branches in fromJson test these
     * indices.
     */
    private final Options options = Options.of("pair_code", "pair_code_expiry");
    private final JsonAdapter stringAdapter;
    private final JsonAdapter longAdapter;

    public PairCodeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        java.util.Set emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "code");
        // Long.TYPE requests the primitive long adapter, so writeJson boxes expiry with
        // Long.valueOf before passing it in.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "expiry");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        writeJson(writer, (PairCode) value);
    }

    public void writeJson(JsonWriter writer, PairCode value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("pair_code");
        this.stringAdapter.toJson(writer, value.getCodeValue());
        writer.name("pair_code_expiry");
        this.longAdapter.toJson(writer, Long.valueOf(value.getExpiryValue()));
        writer.endObject();
    }

    public String toString() {
        return new StringBuilder(30).append("GeneratedJsonAdapter(PairCode)").toString();
    }

    @Override
    public PairCode fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The boxed Long stays null only while the expiry key is missing, so an expiry of 0 still
        // counts as present. A key that appears twice keeps its last value.
        Long longOrNull = null;
        String code = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // A key that is present but JSON null fails at once; an absent key is reported
                    // after the loop.
                    if (selectName == 1 && (longOrNull = (Long) this.longAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("expiry", "pair_code_expiry", reader);
                    }
                } else if ((code = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("code", "pair_code", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // code is checked before expiry, so when both are missing the error names pair_code. For
        // example, {"pair_code":"x","pair_code_expiry":60} yields PairCode("x", 60).
        if (code == null) {
            throw Util.missingProperty("code", "pair_code", reader);
        }
        if (longOrNull != null) {
            return new PairCode(code, longOrNull.longValue());
        }
        throw Util.missingProperty("expiry", "pair_code_expiry", reader);
    }
}
