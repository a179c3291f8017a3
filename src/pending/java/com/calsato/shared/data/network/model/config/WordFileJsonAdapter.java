package com.calsato.shared.data.network.model.config;

import runtime.Intrinsics;

import app.json.JsonWriter;
import app.json.Moshi;
import app.json.JsonAdapter;
import app.json.JsonReaderOptions;
import app.json.JsonReader;

import app.typeutil.Util;

import collections.NoAnnotations;

import org.spongycastle.jcajce.provider.symmetric.a_2;

/**
 * Maps WordFile to and from a JSON object whose only known key is "get_url". Any other key is
 * skipped.
 */
public final class WordFileJsonAdapter extends JsonAdapter<WordFile> {
    
    private final JsonReaderOptions options;
    
    private final JsonAdapter<String> stringAdapter;
    
    public WordFileJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReaderOptions.of("get_url");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "url");
    }
    
    @Override
    public WordFile fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means "get_url" has not been seen yet. A JSON null value for that key fails at once
        // with unexpectedNull instead.
        String url = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated "get_url" replaces the earlier value, so the last one wins.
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
        // Null here only when the key never appeared; for example {} throws missingProperty.
        if (url == null) {
            throw Util.missingProperty("url", "get_url", reader);
        }
        return new WordFile(url);
    }
    
    @Override
    public void toJson(JsonWriter writer, WordFile value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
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
        return a_2.f(30, "GeneratedJsonAdapter(WordFile)", "toString(...)");
    }
}
