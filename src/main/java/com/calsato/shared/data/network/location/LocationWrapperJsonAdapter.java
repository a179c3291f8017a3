/*
 * Converts between LocationWrapper and a JSON object keyed device_id, user_id, location_ts and
 * location_data. The constructor obtains delegate adapters from the supplied Moshi for String,
 * primitive long and LocationData, and fromJson and toJson route each field through them. Reading
 * accepts keys in any order, skips unknown keys, and fails on an explicit null or an absent key
 * for any of the four fields; writing emits all four keys in a fixed order.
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

import com.calsato.shared.data.network.model.location.LocationData;


public final class LocationWrapperJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter locationDataAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;

    public LocationWrapperJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the case number used in fromJson: 0 device_id, 1
        // user_id, 2 location_ts, 3 location_data; reordering one requires reordering the other.
        this.options = Options.of("device_id", "user_id", "location_ts", "location_data");
        // No qualifier annotations are passed, so Moshi returns its default adapter for each type.
        java.util.Set emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "deviceId");
        // Long.TYPE is primitive long; the adapter still hands back a boxed Long, which fromJson
        // casts and null-checks.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "timestamp");
        this.locationDataAdapter =
                moshi.adapter(LocationData.class, emptySet, "locationData");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        // Locals start null so that, after the loop, a null means the key never appeared; the
        // timestamp is a boxed Long for the same reason.
        String deviceId = null;
        String userId = null;
        LocationData locationData = null;
        Long timestamp = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name not
            // listed there.
            int selection = reader.selectName(this.options);
            if (selection != -1) {
                switch (selection) {
                    case 0:
                        deviceId = (String) stringAdapter.fromJson(reader);
                        if (deviceId == null) {
                            // A key that is present with a JSON null value is reported as an
                            // unexpected null, separately from an absent key, which is checked
                            // after the loop.
                            throw Util.unexpectedNull("deviceId", "device_id", reader);
                        }
                        break;
                    case 1:
                        userId = (String) stringAdapter.fromJson(reader);
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader);
                        }
                        break;
                    case 2:
                        timestamp = (Long) longAdapter.fromJson(reader);
                        if (timestamp == null) {
                            throw Util.unexpectedNull("timestamp", "location_ts", reader);
                        }
                        break;
                    case 3:
                        locationData = (LocationData) locationDataAdapter.fromJson(reader);
                        if (locationData == null) {
                            throw Util.unexpectedNull("locationData", "location_data", reader);
                        }
                        break;
                }
            } else {
                // selectName leaves an unmatched name unconsumed, so both the name and its whole
                // value must be skipped to reach the next key; for example an unknown nested
                // object is skipped in full.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A repeated key keeps the last value read, since each case overwrites its local. These
        // checks run only after endObject, in the order device_id, user_id, location_ts,
        // location_data, so the first absent field in that order is the one reported.
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader);
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader);
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "location_ts", reader);
        }
        // Unboxing cannot fail here because the null case was thrown just above.
        long timestampl = timestamp;
        if (locationData == null) {
            throw Util.missingProperty("locationData", "location_data", reader);
        }
        return new LocationWrapper(deviceId, userId, timestampl, locationData);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        LocationWrapper value = (LocationWrapper) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected instead of being written as JSON null; nullable use needs the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("device_id");
        stringAdapter.toJson(writer, value.deviceId);
        writer.name("user_id");
        stringAdapter.toJson(writer, value.userId);
        writer.name("location_ts");
        longAdapter.toJson(writer, value.timestamp);
        writer.name("location_data");
        locationDataAdapter.toJson(writer, value.locationData);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 37 is exactly the length of the label string.
        return new StringBuilder(37).append("GeneratedJsonAdapter(LocationWrapper)").toString();
    }

}
