/*
 * Maps PostGeofenceEventRequest to and from a JSON object with device_id and events keys. The
 * constructor resolves a String adapter and a List<GeofenceEvent> adapter from the supplied Moshi,
 * and reading and writing of each event is left to that list adapter. fromJson accepts keys in any
 * order, skips unknown keys and rejects null or absent values; toJson writes device_id and then
 * events.
 */
package com.calsato.shared.data.network.location;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import com.calsato.shared.data.network.model.location.GeofenceEvent;

import java.util.List;


public final class PostGeofenceEventRequestJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter eventsAdapter;
    public final JsonAdapter stringAdapter;

    public PostGeofenceEventRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("device_id", "events");
        java.util.Set emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "deviceId");
        // newParameterizedType builds the generic type List<GeofenceEvent>, so Moshi can supply a
        // collection adapter that converts each element as a GeofenceEvent.
        this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GeofenceEvent.class),
                emptySet, "events");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        String deviceId = null;
        List events = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is device_id and 1 is events, matching the order given to Options.of in the
            // constructor.
            int selection = reader.selectName(this.options);
            if (selection != -1) {
                switch (selection) {
                    case 0:
                        deviceId = (String) stringAdapter.fromJson(reader);
                        if (deviceId == null) {
                            throw Util.unexpectedNull("deviceId", "device_id", reader);
                        }
                        break;
                    case 1:
                        events = (List) eventsAdapter.fromJson(reader);
                        if (events == null) {
                            // An explicit "events": null fails here, while an empty array yields
                            // an empty list and is accepted.
                            throw Util.unexpectedNull("events", "events", reader);
                        }
                        break;
                }
            } else {
                // An unmatched name is left unconsumed by selectName, so both it and its value are
                // skipped to keep the reader at the next key.
                reader.skipName();
                reader.skipValue();
            }

        }
        reader.endObject();
        // These checks run after the object closes, so a repeated key keeps its last value and
        // only a key that never appeared is reported, device_id first.
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader);
        }
        if (events == null) {
            throw Util.missingProperty("events", "events", reader);
        }
        return new PostGeofenceEventRequest(deviceId, events);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        PostGeofenceEventRequest value = (PostGeofenceEventRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("device_id");
        stringAdapter.toJson(writer, value.deviceId);
        writer.name("events");
        eventsAdapter.toJson(writer, value.events);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 46 is exactly the length of the label string.
        return new StringBuilder(46).append("GeneratedJsonAdapter(PostGeofenceEventRequest)").toString();
    }

}
