/*
 * Reads and writes PermissionStatus as a JSON object with one required key, status, whose value
 * goes to Moshi's adapter for PermissionStatus2. fromJson skips unknown keys and throws when
 * status is null or absent, and toJson writes the wrapped code back under status. Moshi reaches
 * this adapter for each value in DeviceStatus's permissions map.
 */
package com.calsato.shared.data.network.model.devicestatus;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;


public final class PermissionStatusJsonAdapter extends JsonAdapter<PermissionStatus> {
    
    private final Options options;
    
    private final JsonAdapter<permissions.PermissionStatus2> permissionStatusCodeAdapter;
    
    public PermissionStatusJsonAdapter(Moshi moshi) {
        super();
        // Only one name, so selectName yields 0 for status and -1 for anything else.
        this.options = Options.of("status");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The empty annotation set selects the default PermissionStatus2 adapter; the name
        // argument labels lookup errors.
        this.permissionStatusCodeAdapter = moshi.adapter(permissions.PermissionStatus2.class, SetsKt.emptySet(), "permissionStatusCode");
    }
    
    @Override
    public PermissionStatus fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null until status is read; a second status key replaces the first.
        permissions.PermissionStatus2 statusCode = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    statusCode = permissionStatusCodeAdapter.fromJson(reader);
                    if (statusCode == null) {
                        throw Util.unexpectedNull("permissionStatusCode", "status", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // An object with no status key, such as {}, ends here with a missingProperty error.
        if (statusCode == null) {
            throw Util.missingProperty("permissionStatusCode", "status", reader);
        }
        return new PermissionStatus(statusCode);
    }
    
    @Override
    public void toJson(JsonWriter writer, PermissionStatus value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refuses null rather than writing JSON null, which needs the nullSafe() wrapper.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("status");
        permissionStatusCodeAdapter.toJson(writer, value_.getPermissionStatusCode());
        writer.endObject();
    }
    
    @Override
    public java.lang.String toString() {
        // Capacity 38 matches the literal: 21 for GeneratedJsonAdapter( plus 16 for
        // PermissionStatus plus 1.
        return new StringBuilder(38).append("GeneratedJsonAdapter(PermissionStatus)").toString();
    }
}
