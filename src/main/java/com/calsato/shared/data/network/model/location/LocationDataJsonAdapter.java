/*
 * Converts LocationData to and from a JSON object with the keys lat, lon and acc, handling all
 * three through one shared Moshi String adapter. writeLocationData, reached through toJson, writes
 * the keys in that order. fromJson reads them in any order, skips other keys and throws when any
 * of the three is null or missing.
 */
package com.calsato.shared.data.network.model.location;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationDataJsonAdapter extends JsonAdapter<LocationData> {

    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    public LocationDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The name order fixes the indexes selectName returns: 0 for lat, 1 for lon, 2 for acc,
        // and -1 for any other key.
        this.options = Options.of("lat", "lon", "acc");
        // One adapter serves all three keys; the empty set asks Moshi for the unqualified String
        // adapter.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "latitude");
    }

    @Override
    public void toJson(JsonWriter writer, LocationData value) throws IOException {
        writeLocationData(writer, value);
    }

    public void writeLocationData(JsonWriter writer, LocationData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            // A null value throws here; only an adapter wrapped with nullSafe() writes JSON null
            // for it.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("lat");
        this.stringAdapter.toJson(writer, value.getLatitudeValue());
        writer.name("lon");
        this.stringAdapter.toJson(writer, value.getLongitudeValue());
        writer.name("acc");
        this.stringAdapter.toJson(writer, value.getAccuracyValue());
        writer.endObject();
    }

    @Override
    public LocationData fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null local means its key has not been read yet; a repeated key overwrites the earlier
        // value, so its last value is kept.
        String latitude = null;
        String longitude = null;
        String accuracy = null;

        while (reader.hasNext()) {
            int selection = reader.selectName(this.options);
            if (selection != -1) {
                if (selection != 0) {
                    if (selection != 1) {
                        if (selection != 2) {
                            continue;
                        }
                        accuracy = this.stringAdapter.fromJson(reader);
                        if (accuracy == null) {
                            throw Util.unexpectedNull("accuracy", "acc", reader);
                        }
                    } else {
                        longitude = this.stringAdapter.fromJson(reader);
                        if (longitude == null) {
                            throw Util.unexpectedNull("longitude", "lon", reader);
                        }
                    }
                } else {
                    // Moshi's string reading also accepts a JSON number and returns its text, so
                    // lat written as 1.5 is stored as "1.5".
                    latitude = this.stringAdapter.fromJson(reader);
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "lat", reader);
                    }
                }
            } else {
                // An unknown key is skipped name and then value, keeping the loop aligned on the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // These checks run only after endObject, lat first, so when several keys are missing only
        // the first in this order is reported.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "lat", reader);
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "lon", reader);
        }
        if (accuracy == null) {
            throw Util.missingProperty("accuracy", "acc", reader);
        }
        return new LocationData(latitude, longitude, accuracy);
    }

    @Override
    public String toString() {
        // Capacity 34 is the exact length of the text: 21 characters for GeneratedJsonAdapter(, 12
        // for LocationData and 1 for the closing parenthesis.
        return new StringBuilder(34).append("GeneratedJsonAdapter(LocationData)").toString();
    }
}
