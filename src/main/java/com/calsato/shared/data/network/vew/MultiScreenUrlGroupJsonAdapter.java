/*
 * Moshi adapter for MultiScreenUrlGroup that reads and writes an object with the keys "screen" and
 * "thumb". Both fields are List<UrlInfo>, so one adapter from Moshi serves both keys in toJson and
 * fromJson. Reading accepts the keys in either order, skips unknown ones, and requires both to be
 * present and non-null before it builds the group.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.List;

import helpers.LogFormatter;

public final class MultiScreenUrlGroupJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("screen", "thumb");
    /**
     * Despite its name, this adapter is shared by both fields; changing either field's type would
     * need a second adapter.
     */
    public final JsonAdapter sampleUrlInfoAdapter;

    @Override
    public String toString() {
        return LogFormatter.buildString(41, "GeneratedJsonAdapter(MultiScreenUrlGroup)", "toString(...)");
    }

    public MultiScreenUrlGroupJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.sampleUrlInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, UrlInfo.class), EmptySet.INSTANCE, "sampleUrlInfo");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        MultiScreenUrlGroup multiScreenUrlGroup = (MultiScreenUrlGroup) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Output always puts "screen" before "thumb"; a null group throws instead.
        if (multiScreenUrlGroup != null) {
            jsonWriter.beginObject();
            jsonWriter.name("screen");
            JsonAdapter jsonAdapter = this.sampleUrlInfoAdapter;
            jsonAdapter.toJson(jsonWriter, multiScreenUrlGroup.sampleUrlInfo);
            jsonWriter.name("thumb");
            jsonAdapter.toJson(jsonWriter, multiScreenUrlGroup.thumbnailUrlInfo);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public MultiScreenUrlGroup fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List list = null;
        List thumbList = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The same adapter decodes whichever of the two keys matched; the index alone
                // decides which local receives the list.
                JsonAdapter jsonAdapter = this.sampleUrlInfoAdapter;
                if (index != 0) {
                    // Index 1 is "thumb", following the options order; an explicit null throws,
                    // while a repeated key overwrites the earlier list.
                    if (index == 1 && (thumbList = (List) jsonAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("thumbnailUrlInfo", "thumb", jsonReader);
                    }
                } else if ((list = (List) jsonAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("sampleUrlInfo", "screen", jsonReader);
                }
            } else {
                // Unknown keys are skipped, name and value, which keeps the reader positioned at
                // the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absence is checked for screen first, so an object with neither key reports only "screen"
        // as missing.
        if (list == null) {
            throw Util.missingProperty("sampleUrlInfo", "screen", jsonReader);
        } else if (thumbList != null) {
            return new MultiScreenUrlGroup(list, thumbList);
        } else {
            throw Util.missingProperty("thumbnailUrlInfo", "thumb", jsonReader);
        }
    }
}
