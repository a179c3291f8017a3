/*
 * Reads and writes PostLocationRequest as a JSON object whose only recognised key, location_obj,
 * holds a nested location object. Conversion of that nested object is handed to the
 * LocationWrapper adapter that the supplied Moshi returns, so the inner fields are handled there
 * and not here. Unknown outer keys are skipped, and a null or absent location_obj makes the read
 * fail.
 */
package com.calsato.shared.data.network.location;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;


public final class PostLocationRequestJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter locationWrapperAdapter;

    public PostLocationRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single name, so selectName can only return 0 for location_obj or -1 for anything else.
        this.options = Options.of("location_obj");
        java.util.Set emptySet = SetsKt.emptySet();
        this.locationWrapperAdapter =
                moshi.adapter(LocationWrapper.class, emptySet, "locationWrapper");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        LocationWrapper locationWrapper = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The nested adapter consumes the whole inner object, leaving the reader at the next outer
        // key.
        reader.beginObject();
        while (reader.hasNext()) {
            int selection = reader.selectName(this.options);
            if (selection != -1) {
                switch (selection) {
                    case 0:
                        locationWrapper = (LocationWrapper) locationWrapperAdapter.fromJson(reader);
                        // An explicit "location_obj": null is reported as an unexpected null,
                        // separate from the absent-key check after the loop.
                        if (locationWrapper == null) {
                            throw Util.unexpectedNull("locationWrapper", "location_obj", reader);
                        }
                        break;
                }
            } else {
                // An unmatched name stays unconsumed, so both it and its value, however deeply
                // nested, are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Runs after endObject, so an object lacking location_obj is read to its end before
        // failing; a repeated key keeps its last value.
        if (locationWrapper == null) {
            throw Util.missingProperty("locationWrapper", "location_obj", reader);
        }
        return new PostLocationRequest(locationWrapper);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        PostLocationRequest value = (PostLocationRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected instead of being written as JSON null; nullable use needs the
        // nullSafe wrapper.
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("location_obj");
        locationWrapperAdapter.toJson(writer, value.locationWrapper);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 41 is exactly the length of the label string.
        return new StringBuilder(41).append("GeneratedJsonAdapter(PostLocationRequest)").toString();
    }

}
