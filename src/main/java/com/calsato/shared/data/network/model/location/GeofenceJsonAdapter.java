/*
 * Converts Geofence to and from a JSON object with ten keys, mapping lat, lon and ts onto
 * latitude, longitude and lastUpdateTs. The constructor builds one Moshi delegate per value type:
 * one string delegate serves type, name and address, and the two list delegates come from
 * parameterized List types. writeGeofence writes the ten keys in a fixed order and fromJson
 * accepts them in any order, throwing when any is null or absent. Neither direction touches
 * geofenceId, so a Geofence returned by fromJson needs setGeofenceId before getGeofenceId is used.
 */
package com.calsato.shared.data.network.model.location;

import app.events.Direction;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * The GeofenceJsonAdapter class manages the serialization and deserialization of geofence data
 * using a JSON format. It extends JsonAdapter to leverage JSON processing capabilities.
 */
public final class GeofenceJsonAdapter extends JsonAdapter<Geofence> {
    /**
     * Positions here are the case labels in fromJson: 0 type, 1 name, 2 address, 3 lat, 4 lon, 5
     * radius, 6 triggers, 7 active, 8 users, 9 ts; reordering these names without changing the
     * switch would route values into the wrong fields.
     */
    private final Options options = Options.of("type", "name", "address", "lat", "lon", "radius", "triggers", "active", "users", "ts");

    /**
     * Shared by the three text values type, name and address.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Double> doubleAdapter;
    private final JsonAdapter<Float> floatAdapter;
    private final JsonAdapter<List<Direction>> triggersAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<List<String>> usersAdapter;
    private final JsonAdapter<Long> longAdapter;

    public GeofenceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        java.util.Set empty = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, empty, "type");
        // Double.TYPE and the other primitive TYPE classes request Moshi's primitive adapters;
        // this one double adapter serves both lat and lon.
        this.doubleAdapter = moshi.adapter(Double.TYPE, empty, "latitude");
        this.floatAdapter = moshi.adapter(Float.TYPE, empty, "radius");
        // Types.newParameterizedType builds the List<Direction> type, so Moshi returns a list
        // adapter that handles each element with the Direction adapter; users gets a List<String>
        // adapter the same way.
        this.triggersAdapter = moshi.adapter(Types.newParameterizedType(List.class, Direction.class), empty, "triggers");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, empty, "active");
        this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), empty, "users");
        this.longAdapter = moshi.adapter(Long.TYPE, empty, "lastUpdateTs");
    }

    @Override
    public void toJson(JsonWriter writer, Geofence value) throws IOException {
        writeGeofence(writer, value);
    }

    public void writeGeofence(JsonWriter writer, Geofence geofence) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Called directly, a null geofence throws; wrapping this adapter with nullSafe() is how a
        // null is written as JSON null.
        if (geofence == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();

        // Keys are always written in constructor order, from type through ts, and geofenceId is
        // never written, so a round trip through JSON loses the id.
        writer.name("type");
        this.stringAdapter.toJson(writer, geofence.getTypeValue());
        writer.name("name");
        this.stringAdapter.toJson(writer, geofence.getNameValue());
        writer.name("address");
        this.stringAdapter.toJson(writer, geofence.getAddress());
        writer.name("lat");
        this.doubleAdapter.toJson(writer, geofence.getLatitudeValue());
        writer.name("lon");
        this.doubleAdapter.toJson(writer, geofence.getLongitudeValue());
        writer.name("radius");
        this.floatAdapter.toJson(writer, geofence.getRadiusValue());
        writer.name("triggers");
        this.triggersAdapter.toJson(writer, geofence.getTriggersList());
        writer.name("active");
        this.booleanAdapter.toJson(writer, geofence.getActive());
        writer.name("users");
        this.usersAdapter.toJson(writer, geofence.getUsersList());
        writer.name("ts");
        this.longAdapter.toJson(writer, geofence.getLastUpdateTimestamp());

        writer.endObject();
    }

    @Override
    public Geofence fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals stay null until their key is read, which lets the checks after endObject
        // tell a missing key from a present one; a repeated key overwrites the earlier value.
        String type = null;
        String name = null;
        String address = null;
        Double latitude = null;
        Double longitude = null;
        Float radius = null;
        List<Direction> triggers = null;
        Boolean active = null;
        List<String> users = null;
        Long lastUpdateTs = null;

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not among them.
            switch (reader.selectName(this.options)) {
                case 0:
                    type = stringAdapter.fromJson(reader);
                    // A JSON null for any of the ten values fails at once, naming both the
                    // property and the JSON key, without reading the rest of the object.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    name = stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    address = stringAdapter.fromJson(reader);
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader);
                    }
                    break;
                case 3:
                    latitude = doubleAdapter.fromJson(reader);
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "lat", reader);
                    }
                    break;
                case 4:
                    longitude = doubleAdapter.fromJson(reader);
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "lon", reader);
                    }
                    break;
                case 5:
                    radius = floatAdapter.fromJson(reader);
                    if (radius == null) {
                        throw Util.unexpectedNull("radius", "radius", reader);
                    }
                    break;
                case 6:
                    triggers = triggersAdapter.fromJson(reader);
                    if (triggers == null) {
                        throw Util.unexpectedNull("triggers", "triggers", reader);
                    }
                    break;
                case 7:
                    active = booleanAdapter.fromJson(reader);
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader);
                    }
                    break;
                case 8:
                    users = usersAdapter.fromJson(reader);
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader);
                    }
                    break;
                case 9:
                    lastUpdateTs = longAdapter.fromJson(reader);
                    if (lastUpdateTs == null) {
                        throw Util.unexpectedNull("lastUpdateTs", "ts", reader);
                    }
                    break;
                // Unknown keys, including any key named geofenceId, are skipped name and then
                // value so the loop stays aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // Absence checks run after endObject in constructor order, so when several keys are
        // missing only the first, type before name and so on, is reported.
        reader.endObject();

        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (address == null) {
            throw Util.missingProperty("address", "address", reader);
        }
        if (latitude == null) {
            throw Util.missingProperty("latitude", "lat", reader);
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "lon", reader);
        }
        if (radius == null) {
            throw Util.missingProperty("radius", "radius", reader);
        }
        if (triggers == null) {
            throw Util.missingProperty("triggers", "triggers", reader);
        }
        if (active == null) {
            throw Util.missingProperty("active", "active", reader);
        }
        if (users == null) {
            throw Util.missingProperty("users", "users", reader);
        }
        if (lastUpdateTs == null) {
            throw Util.missingProperty("lastUpdateTs", "ts", reader);
        }
        // latitude, longitude, radius, active and lastUpdateTs are unboxed here; each is known to
        // be non-null because of the checks above.
        return new Geofence(type, name, address, latitude, longitude, radius, triggers, active, users, lastUpdateTs);
    }

    @Override
    public String toString() {
        // Capacity 30 is the exact length of the text: 21 characters for GeneratedJsonAdapter(, 8
        // for Geofence and 1 for the closing parenthesis.
        return new StringBuilder(30).append("GeneratedJsonAdapter(Geofence)").toString();
    }
}
