/*
 * Converts DeviceStatus to and from a JSON object with six required keys: permissions, os,
 * os_version, app, app_version and status_ts. The constructor gets one adapter per distinct value
 * type from Moshi, and the three string keys share a single String adapter. fromJson reads the
 * names in whatever order they come and sends each to its adapter by its index in options. It
 * skips unknown names, and only after endObject does it check that every key arrived. toJson
 * writes the same six keys from the getters in a fixed order.
 */
package com.calsato.shared.data.network.model.devicestatus;

import platform.PlatformKind;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.util.Map;

import permissions.SpecialAccess;


public final class DeviceStatusJsonAdapter extends JsonAdapter<DeviceStatus> {
    
    private final Options options;
    
    private final JsonAdapter<java.util.Map<SpecialAccess, PermissionStatus>> permissionsAdapter;
    
    private final JsonAdapter<PlatformKind> osAdapter;
    
    private final JsonAdapter<java.lang.String> stringAdapter;
    
    private final JsonAdapter<java.lang.Long> longAdapter;
    
    public DeviceStatusJsonAdapter(Moshi moshi) {
        super();
        // Index order here is the case numbering in fromJson, 0 permissions through 5 status_ts,
        // so the list and the switch must change together.
        this.options = Options.of("permissions", "os", "os_version", "app", "app_version", "status_ts");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Building the Map<SpecialAccess, PermissionStatus> type lets Moshi supply a map adapter
        // that reads each JSON object name as a SpecialAccess key and each value through
        // PermissionStatus's adapter.
        ParameterizedType permissionsType = Types.newParameterizedType(Map.class, SpecialAccess.class, PermissionStatus.class);
        java.util.Set annotations = SetsKt.emptySet();
        this.permissionsAdapter = moshi.adapter(permissionsType, annotations, "permissions");
        this.osAdapter = moshi.adapter(PlatformKind.class, annotations, "os");
        this.stringAdapter = moshi.adapter(String.class, annotations, "osVersion");
        // Requested for primitive long but held as JsonAdapter<Long>, so fromJson can keep a boxed
        // value that starts out null.
        this.longAdapter = moshi.adapter(long.class, annotations, "statusTs");
    }
    
    @Override
    public DeviceStatus fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean status_ts was never seen; it is unboxed into the
        // constructor's long parameter only after the null checks below.
        Long statusTs = null;
        Map<SpecialAccess, PermissionStatus> permissions = null;
        PlatformKind os = null;
        String osVersion = null;
        String app = null;
        String appVersion = null;
        // A repeated name overwrites the earlier value, and each case rejects a value its adapter
        // returned as null.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    permissions = permissionsAdapter.fromJson(reader);
                    if (permissions == null) {
                        throw Util.unexpectedNull("permissions", "permissions", reader);
                    }
                    break;
                case 1:
                    os = osAdapter.fromJson(reader);
                    if (os == null) {
                        throw Util.unexpectedNull("os", "os", reader);
                    }
                    break;
                case 2:
                    // os_version, app and app_version all go through the shared stringAdapter;
                    // only the case index decides which local receives the value.
                    osVersion = stringAdapter.fromJson(reader);
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "os_version", reader);
                    }
                    break;
                case 3:
                    app = stringAdapter.fromJson(reader);
                    if (app == null) {
                        throw Util.unexpectedNull("app", "app", reader);
                    }
                    break;
                case 4:
                    appVersion = stringAdapter.fromJson(reader);
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "app_version", reader);
                    }
                    break;
                case 5:
                    statusTs = longAdapter.fromJson(reader);
                    if (statusTs == null) {
                        throw Util.unexpectedNull("statusTs", "status_ts", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checks run in field order, so when several keys are missing the error names the first,
        // e.g. os before app.
        if (permissions == null) {
            throw Util.missingProperty("permissions", "permissions", reader);
        }
        if (os == null) {
            throw Util.missingProperty("os", "os", reader);
        }
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "os_version", reader);
        }
        if (app == null) {
            throw Util.missingProperty("app", "app", reader);
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "app_version", reader);
        }
        if (statusTs == null) {
            throw Util.missingProperty("statusTs", "status_ts", reader);
        }
        // statusTs is non-null here and unboxes to the long the constructor takes.
        return new DeviceStatus(permissions, os, osVersion, app, appVersion, statusTs);
    }
    
    @Override
    public void toJson(JsonWriter writer, DeviceStatus value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null input throws instead of producing JSON null; nullSafe() gives the nullable
            // variant.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("permissions");
        permissionsAdapter.toJson(writer, value_.getPermissions());
        writer.name("os");
        osAdapter.toJson(writer, value_.getOs());
        writer.name("os_version");
        stringAdapter.toJson(writer, value_.getOsVersion());
        writer.name("app");
        stringAdapter.toJson(writer, value_.getApp());
        writer.name("app_version");
        stringAdapter.toJson(writer, value_.getAppVersion());
        writer.name("status_ts");
        // getStatusTs returns a primitive long, which is boxed here to fit longAdapter.
        longAdapter.toJson(writer, value_.getStatusTs());
        writer.endObject();
    }
    
    @Override
    public java.lang.String toString() {
        // Capacity 34 matches the literal: 21 for GeneratedJsonAdapter( plus 12 for DeviceStatus
        // plus 1.
        return new StringBuilder(34).append("GeneratedJsonAdapter(DeviceStatus)").toString();
    }
}
