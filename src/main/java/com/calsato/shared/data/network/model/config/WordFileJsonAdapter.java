/*
 * Reads and writes WordFile as a JSON object with one required key, get_url. fromJson skips every
 * other key, reads get_url through Moshi's String adapter and rejects a null or absent value;
 * toJson writes the URL back under the same key.
 */
package com.calsato.shared.data.network.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;


public final class WordFileJsonAdapter extends JsonAdapter<WordFile> {
    
    private final JsonReader.Options options;
    
    private final JsonAdapter<String> stringAdapter;
    
    public WordFileJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("get_url");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The empty annotation set selects the default String adapter; url is the field name Moshi
        // reports if that lookup fails.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
    }
    
    @Override
    public WordFile fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null until get_url is read; if the key appears twice, the later value wins.
        String url = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    url = stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "get_url", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // An object without the key, such as {}, reaches this point with url still null and fails
        // with a missingProperty error.
        if (url == null) {
            throw Util.missingProperty("url", "get_url", reader);
        }
        return new WordFile(url);
    }
    
    @Override
    public void toJson(JsonWriter writer, WordFile value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null WordFile throws here rather than becoming JSON null unless the adapter is wrapped
        // with nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("get_url");
        stringAdapter.toJson(writer, value_.getUrl());
        writer.endObject();
    }
    
    @Override
    public java.lang.String toString() {
        // Capacity 30 matches the literal: 21 for GeneratedJsonAdapter( plus 8 for WordFile plus
        // 1.
        return new StringBuilder(30).append("GeneratedJsonAdapter(WordFile)").toString();
    }
}
