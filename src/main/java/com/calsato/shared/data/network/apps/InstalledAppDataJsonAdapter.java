/*
 * Moshi JsonAdapter for InstalledAppData that reads one JSON object into the four constructor
 * fields and writes them back in a fixed key order. The constructor looks up three adapters once:
 * a String adapter shared by device_id and locale, a PlatformKind adapter and a
 * Collection<AppInfo> adapter. fromJson and toJson reuse them. Reading maps each key to its slot
 * through the options table, skips unknown keys, and builds the object only after the closing
 * brace, once all four values are present.
 */
package com.calsato.shared.data.network.apps;

import platform.PlatformKind;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.apps.AppInfo;

import java.util.Collection;


import kotlin.collections.SetsKt;

public final class InstalledAppDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter appInfoListAdapter;
    public final JsonAdapter deviceOsAdapter;
    /**
     * Name order here fixes the indices that selectName returns in fromJson: 0 device_id, 1
     * device_os, 2 locale, 3 app_data_list.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;

    public InstalledAppDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("device_id", "device_os", "locale", "app_data_list");
        java.util.Set annotations = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, annotations, "deviceId");
        this.deviceOsAdapter = moshi.adapter(PlatformKind.class, annotations, "os");
        // Asks Moshi for a Collection<AppInfo> adapter so each element is read and written through
        // the AppInfo adapter.
        this.appInfoListAdapter = moshi.adapter(Types.newParameterizedType(Collection.class, AppInfo.class), annotations, "appInfo");
    }

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        PlatformKind platformKind = null;
        String str2 = null;
        Collection collection = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // A key seen twice overwrites the value read earlier, so the last occurrence wins.
            if (selectName != -1) {
                if (selectName == 0) {
                    str = (String) this.stringAdapter.fromJson(reader);
                    // A JSON null for a present key fails here with unexpectedNull. An absent key
                    // fails differently, after the loop, with missingProperty.
                    if (str == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader);
                    }
                } else if (selectName == 1) {
                    platformKind = (PlatformKind) this.deviceOsAdapter.fromJson(reader);
                    if (platformKind == null) {
                        throw Util.unexpectedNull("os", "device_os", reader);
                    }
                } else if (selectName == 2) {
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw Util.unexpectedNull("locale", "locale", reader);
                    }
                } else if (selectName == 3) {
                    collection = (Collection) this.appInfoListAdapter.fromJson(reader);
                    if (collection == null) {
                        throw Util.unexpectedNull("appInfo", "app_data_list", reader);
                    }
                }
            } else {
                // Keys outside the options table are consumed, name and value, and ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in constructor order, so when several keys are missing the error names the
        // first of deviceId, os, locale, appInfo.
        if (str == null) {
            throw Util.missingProperty("deviceId", "device_id", reader);
        }
        if (platformKind == null) {
            throw Util.missingProperty("os", "device_os", reader);
        }
        if (str2 == null) {
            throw Util.missingProperty("locale", "locale", reader);
        }
        if (collection != null) {
            return new InstalledAppData(str, platformKind, str2, collection);
        }
        throw Util.missingProperty("appInfo", "app_data_list", reader);
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        InstalledAppData value_ = (InstalledAppData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Nulls are rejected rather than written as JSON null; a nullSafe wrapper is needed for
        // nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("device_id");
        this.stringAdapter.toJson(writer, value_.deviceId);
        writer.name("device_os");
        this.deviceOsAdapter.toJson(writer, value_.os);
        writer.name("locale");
        this.stringAdapter.toJson(writer, value_.locale);
        writer.name("app_data_list");
        this.appInfoListAdapter.toJson(writer, value_.appInfo);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label for debugging; 38 is the length of that text.
        return new StringBuilder(38).append("GeneratedJsonAdapter(InstalledAppData)").toString();
    }
}
