/*
 * Converts UserConfig.Args to and from JSON with Moshi, handling its one required property through
 * a list adapter built in the constructor. write emits an object holding that single key. fromJson
 * skips unknown keys and rejects an explicit null. It also fails after endObject if the key never
 * appeared.
 */
package com.calsato.shared.data.network.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.util.List;


/**
 * Maps Args to an object whose single name is analyses, read as a List of Analysis.
 */
public final class UserConfig_ArgsJsonAdapter extends JsonAdapter {

    private final JsonAdapter analysesAdapter;

    private final Options options;

    public UserConfig_ArgsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("analyses");
        // Types.newParameterizedType builds the List<Analysis> type, so Moshi resolves an adapter
        // that converts each element as an Analysis rather than treating the list as raw.
        this.analysesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Analysis.class), kotlin.collections.SetsKt.emptySet(), "analyses");
    }

    public String toString() {
        // 37 is the exact text length: 20 for GeneratedJsonAdapter, 1, 15 for UserConfig.Args, and
        // 1.
        return new StringBuilder(37).append("GeneratedJsonAdapter(UserConfig.Args)").toString();
    }

    public void write(JsonWriter writer, UserConfig.Args args) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("analyses");
        this.analysesAdapter.toJson(writer, args.getAnalyses2());
        writer.endObject();
    }

    @Override
    public void toJson(JsonWriter writerVar, Object args) throws java.io.IOException {
        write(writerVar, (UserConfig.Args) args);
    }

    @Override
    public UserConfig.Args fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Analysis> list = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0 && (list = (List<Analysis>) this.analysesAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("analyses", "analyses", reader);
            }
        }
        reader.endObject();
        // An empty JSON array still gives a non-null list and passes; only a missing key reaches
        // missingProperty.
        if (list != null) {
            return new UserConfig.Args(list);
        }
        throw Util.missingProperty("analyses", "analyses", reader);
    }
}
