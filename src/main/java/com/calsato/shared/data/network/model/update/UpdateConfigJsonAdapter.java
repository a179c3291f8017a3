/*
 * Reads and writes UpdateConfig as a JSON object with the keys version, version_code, size,
 * download_url and version_updates. The constructor builds one String adapter, one long adapter
 * and one map adapter from the supplied Moshi. The long adapter serves both version_code and size,
 * and the String adapter serves both version and download_url. toJson writes every key from the
 * UpdateConfig getters in a fixed order. fromJson gathers values into nullable locals in any
 * order, skips unknown keys and builds an UpdateConfig only when all five are present and
 * non-null.
 */
package com.calsato.shared.data.network.model.update;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.util.Map;


public final class UpdateConfigJsonAdapter extends JsonAdapter<UpdateConfig> {

    private final Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Map<Long, VersionUpdate>> mapAdapter;

    public UpdateConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position in this list is what selectName returns: 0 version, 1 version_code, 2 size,
        // 3 download_url, 4 version_updates. The nested tests in fromJson depend on this order.
        Options of = Options.of("version", "version_code", "size", "download_url", "version_updates");
        this.options = of;
        java.util.Set emptySet = SetsKt.emptySet();
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "version");
        this.stringAdapter = adapter;
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, emptySet, "versionCode");
        this.longAdapter = adapter2;
        // The parameterized Map<Long, VersionUpdate> type makes Moshi supply a map adapter. Its
        // values go through the adapter Moshi resolves for VersionUpdate, and the object names
        // under version_updates are read through a Long key adapter.
        JsonAdapter<Map<Long, VersionUpdate>> adapter3 = moshi.adapter(Types.newParameterizedType(Map.class, Long.class, VersionUpdate.class), emptySet, "versionUpdates");
        this.mapAdapter = adapter3;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UpdateConfig updateConfig) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (updateConfig == null) {
            // A null UpdateConfig is refused rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("version");
        this.stringAdapter.toJson(jsonWriter, updateConfig.getVersionName());
        jsonWriter.name("version_code");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(updateConfig.getVersionCodeValue()));
        jsonWriter.name("size");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(updateConfig.getSizeValue()));
        jsonWriter.name("download_url");
        this.stringAdapter.toJson(jsonWriter, updateConfig.getDownloadUrlString());
        jsonWriter.name("version_updates");
        this.mapAdapter.toJson(jsonWriter, updateConfig.getVersionUpdateMap());
        jsonWriter.endObject();
    }

    @Override
    public UpdateConfig fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        // l holds version_code and l10 holds size. Both stay boxed so that null can mean the key
        // never appeared.
        Long l = null;
        Long l10 = null;
        String str2 = null;
        Map map = null;
        while (reader.hasNext()) {
            // The nested if/else chain dispatches on the index: -1 skips the entry, 0 reaches the
            // final else-if for version, and 1 through 4 take the inner branches.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // A JSON null for any known key fails at once with unexpectedNull,
                            // which names both the Kotlin property and the JSON key.
                            if (selectName == 4 && (map = (Map) this.mapAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("versionUpdates", "version_updates", reader);
                            }
                        } else if ((str2 = (String) this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("downloadUrl", "download_url", reader);
                        }
                    } else {
                        l10 = (Long) this.longAdapter.fromJson(reader);
                        if (l10 == null) {
                            throw Util.unexpectedNull("size", "size", reader);
                        }
                    }
                } else {
                    l = (Long) this.longAdapter.fromJson(reader);
                    if (l == null) {
                        throw Util.unexpectedNull("versionCode", "version_code", reader);
                    }
                }
            } else if ((str = (String) this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("version", "version", reader);
            }
        }
        reader.endObject();
        // Missing keys are reported in field order after endObject. For example, an object holding
        // only version and size fails on version_code first.
        if (str == null) {
            throw Util.missingProperty("version", "version", reader);
        }
        if (l == null) {
            throw Util.missingProperty("versionCode", "version_code", reader);
        }
        long longValue = l.longValue();
        if (l10 == null) {
            throw Util.missingProperty("size", "size", reader);
        }
        long longValue2 = l10.longValue();
        if (str2 == null) {
            throw Util.missingProperty("downloadUrl", "download_url", reader);
        }
        if (map != null) {
            return new UpdateConfig(str, longValue, longValue2, str2, map);
        }
        throw Util.missingProperty("versionUpdates", "version_updates", reader);
    }

    @Override
    public String toString() {
        return new StringBuilder(34).append("GeneratedJsonAdapter(UpdateConfig)").toString();
    }
}
