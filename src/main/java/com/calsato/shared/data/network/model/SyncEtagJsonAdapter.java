package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import types.ConfigScope;
import types.ConfigSource;

/**
 * Maps SyncEtag to an object with scope, scope_id, key and value, all required. The two enums are
 * read through SyncEtag's own adapters, so an unknown name reads as UNKNOWN.
 */
public final class SyncEtagJsonAdapter extends JsonAdapter {
    private final Options options = Options.of("scope", "scope_id", "key", "value");
    private final JsonAdapter stringAdapter;

    public SyncEtagJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "scopeId");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        SyncEtag etag = (SyncEtag) value;
        if (etag == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("scope");
        SyncEtag.getScopeAdapter().toJson(writer, etag.getScope());
        writer.name("scope_id");
        this.stringAdapter.toJson(writer, etag.getScopeId());
        writer.name("key");
        SyncEtag.getKeyAdapter().toJson(writer, etag.getKey());
        writer.name("value");
        this.stringAdapter.toJson(writer, etag.getValue());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(SyncEtag)";
    }

    @Override
    public SyncEtag fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        ConfigSource scope = null;
        String scopeId = null;
        ConfigScope key = null;
        String value = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    scope = (ConfigSource) SyncEtag.getScopeAdapter().fromJson(reader);
                    break;
                case 1:
                    scopeId = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    key = (ConfigScope) SyncEtag.getKeyAdapter().fromJson(reader);
                    break;
                case 3:
                    value = (String) this.stringAdapter.fromJson(reader);
                    break;
                default:
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (scope == null) {
            throw Util.missingProperty("scope", "scope", reader);
        }
        if (scopeId == null) {
            throw Util.missingProperty("scopeId", "scope_id", reader);
        }
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        }
        if (value == null) {
            throw Util.missingProperty("value", "value", reader);
        }
        return new SyncEtag(scope, scopeId, key, value);
    }
}
