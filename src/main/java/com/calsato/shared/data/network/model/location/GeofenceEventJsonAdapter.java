/*
 * Converts GeofenceEvent to and from a JSON object with the keys geofence_id, trigger and ts. The
 * constructor asks the given Moshi for one delegate adapter per value type. writeEvent, reached
 * through toJson, writes the three keys in that fixed order, while fromJson reads them in any
 * order, skips unknown keys and fails if any of the three is null or absent. Writing a null event
 * throws, and reading expects the reader to be at the start of an object.
 */
package com.calsato.shared.data.network.model.location;

import app.events.Direction;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


public final class GeofenceEventJsonAdapter extends JsonAdapter<GeofenceEvent> {

    private final Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Direction> triggerAdapter;
    private final JsonAdapter<Long> timestampAdapter;

    public GeofenceEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The name order fixes the indexes selectName returns: 0 for geofence_id, 1 for trigger, 2
        // for ts, and -1 for any other key.
        this.options = Options.of("geofence_id", "trigger", "ts");
        // An empty annotation set asks Moshi for the plain, unqualified adapter of each type.
        java.util.Set empty = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, empty, "geofenceId");
        this.triggerAdapter = moshi.adapter(Direction.class, empty, "trigger");
        // Long.TYPE requests the primitive long adapter; the value is boxed on read and unboxed
        // again into the constructor.
        this.timestampAdapter = moshi.adapter(Long.TYPE, empty, "timestamp");
    }

    @Override
    public void toJson(JsonWriter writer, GeofenceEvent value) throws IOException {
        writeEvent(writer, value);
    }

    public void writeEvent(JsonWriter writer, GeofenceEvent value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The message points to nullSafe(), which wraps this adapter so that a null event is
        // written as JSON null instead.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();

        writer.name("geofence_id");
        this.stringAdapter.toJson(writer, value.getGeofenceIdValue());
        writer.name("trigger");
        this.triggerAdapter.toJson(writer, value.getTriggerValue());
        writer.name("ts");
        this.timestampAdapter.toJson(writer, value.getTimestampValue());

        writer.endObject();
    }

    @Override
    public GeofenceEvent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null local means its key has not been read yet; a repeated key overwrites the earlier
        // value, so the last one wins.
        String geofenceId = null;
        Direction trigger = null;
        Long timestamp = null;

        while (reader.hasNext()) {
            int selection = reader.selectName(this.options);
            if (selection != -1) {
                if (selection != 0) {
                    if (selection != 1) {
                        if (selection != 2) {
                            continue;
                        }
                        timestamp = this.timestampAdapter.fromJson(reader);
                        // A JSON null fails at once, with both the property name timestamp and the
                        // JSON name ts in the error, before the rest of the object is read.
                        if (timestamp == null) {
                            throw Util.unexpectedNull("timestamp", "ts", reader);
                        }
                    } else {
                        trigger = this.triggerAdapter.fromJson(reader);
                        if (trigger == null) {
                            throw Util.unexpectedNull("trigger", "trigger", reader);
                        }
                    }
                } else {
                    geofenceId = this.stringAdapter.fromJson(reader);
                    if (geofenceId == null) {
                        throw Util.unexpectedNull("geofenceId", "geofence_id", reader);
                    }
                }
            } else {
                // An unknown key is skipped name and then value, so extra fields in the input
                // leave the loop aligned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }

        // Presence is checked only after the whole object is consumed, with geofence_id first, so
        // with several keys missing only the first in this order is reported.
        reader.endObject();

        if (geofenceId == null) {
            throw Util.missingProperty("geofenceId", "geofence_id", reader);
        }
        if (trigger == null) {
            throw Util.missingProperty("trigger", "trigger", reader);
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "ts", reader);
        }
        return new GeofenceEvent(geofenceId, trigger, timestamp);
    }

    @Override
    public String toString() {
        // Capacity 35 is the exact length of the text: 21 characters for GeneratedJsonAdapter(, 13
        // for GeofenceEvent and 1 for the closing parenthesis.
        return new StringBuilder(35).append("GeneratedJsonAdapter(GeofenceEvent)").toString();
    }
}
