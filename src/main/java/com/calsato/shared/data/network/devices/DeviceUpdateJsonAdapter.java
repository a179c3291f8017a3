/*
 * Converts DeviceUpdate to and from a flat JSON object of twelve keys, ten strings and two
 * booleans. It uses one shared String adapter and one shared Boolean adapter. Reading records
 * which keys were seen in an int bitmask. When all twelve keys appear, it calls the plain
 * constructor. Otherwise it calls a second DeviceUpdate constructor found by reflection and passes
 * the mask so that absent properties receive defaults. That constructor is looked up on first need
 * and cached in a volatile field. Writing emits all twelve names in a fixed order.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;


public final class DeviceUpdateJsonAdapter extends JsonAdapter {
    /**
     * fromJson fills this on first use. volatile makes a stored lookup visible to other threads.
     * Concurrent first reads may each do the lookup, and the last write stays.
     */
    public volatile Constructor constructor;
    /**
     * A single adapter instance serves all ten string keys, and booleanAdapter serves both boolean
     * keys.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    /**
     * A key's index in this list is both its switch case and the bit it clears: "device_id" is 0
     * and clears bit 0, and "display_name" is 11 and clears bit 11.
     */
    public final Options options = Options.of("device_id", "fcm_token", "management_removed", "device_location_active", "app", "app_version", "os", "os_version", "version", "make", "model", "display_name");

    public DeviceUpdateJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "deviceId");
        this.booleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "managementRemoved");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each set bit marks a property not read from the JSON, left to its default value.
            int i = -1;
            String deviceId = null;
            Boolean managementRemoved = null;
            Boolean deviceLocationActive = null;
            String fcmToken = null;
            String app = null;
            String appVersion = null;
            String os = null;
            String osVersion = null;
            String version = null;
            String make = null;
            String model = null;
            String displayName = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key is skipped along with its value. A repeated known key
                    // overwrites the earlier value and clears the same bit again.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // Unlike the other adapters in this package, no null check follows the
                        // read. The bit is cleared whenever the key appears, whatever its value.
                        deviceId = (String) this.stringAdapter.fromJson(reader);
                        // -2 is ~1, so this clears bit 0. Each later case clears the bit of its
                        // own index, for example -5 is ~4 for bit 2 and -2049 is ~2048 for bit 11.
                        i &= -2;
                        continue;
                    case 1:
                        fcmToken = (String) this.stringAdapter.fromJson(reader);
                        i &= -3;
                        continue;
                    case 2:
                        managementRemoved = (Boolean) this.booleanAdapter.fromJson(reader);
                        i &= -5;
                        continue;
                    case 3:
                        deviceLocationActive = (Boolean) this.booleanAdapter.fromJson(reader);
                        i &= -9;
                        continue;
                    case 4:
                        app = (String) this.stringAdapter.fromJson(reader);
                        i &= -17;
                        continue;
                    case 5:
                        appVersion = (String) this.stringAdapter.fromJson(reader);
                        i &= -33;
                        continue;
                    case 6:
                        os = (String) this.stringAdapter.fromJson(reader);
                        i &= -65;
                        continue;
                    case 7:
                        osVersion = (String) this.stringAdapter.fromJson(reader);
                        i &= -129;
                        continue;
                    case 8:
                        version = (String) this.stringAdapter.fromJson(reader);
                        i &= -257;
                        continue;
                    case 9:
                        make = (String) this.stringAdapter.fromJson(reader);
                        i &= -513;
                        continue;
                    case 10:
                        model = (String) this.stringAdapter.fromJson(reader);
                        i &= -1025;
                        continue;
                    case 11:
                        displayName = (String) this.stringAdapter.fromJson(reader);
                        i &= -2049;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            DeviceUpdate newInstance;
            // -4096 is -1 with bits 0 to 11 cleared, meaning every key was present. If only
            // "device_id" were missing, i would be -4095 and the reflective path would run.
            if (i == -4096) {
                newInstance = new DeviceUpdate(deviceId, fcmToken, managementRemoved, deviceLocationActive, app, appVersion, os, osVersion, version, make, model, displayName);
            } else {
                // Some properties are absent: go through the constructor that applies defaults.
                Constructor ctor = this.constructor;
                if (ctor == null) {
                    // The twelve property types come in parameter order, then int for the mask and
                    // Moshi's default-constructor marker. DeviceUpdate must declare a constructor
                    // with exactly this signature, or getDeclaredConstructor throws
                    // NoSuchMethodException, which rethrow passes on.
                    Class[] parameterTypes = {String.class, String.class, Boolean.class, Boolean.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    Constructor<DeviceUpdate> declaredConstructor = DeviceUpdate.class.getDeclaredConstructor(parameterTypes);
                    // Caching the constructor lets later reads with absent keys skip the
                    // reflective lookup.
                    this.constructor = declaredConstructor;
                    Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                    ctor = declaredConstructor;
                }
                // Absent properties are passed as null. The mask after the twelve values tells the
                // constructor which ones to replace with defaults, and the final marker slot is
                // null.
                Object[] args = new Object[]{deviceId, fcmToken, managementRemoved, deviceLocationActive, app, appVersion, os,
                        osVersion, version, make, model, displayName, Integer.valueOf(i), null};
                // If the constructor itself throws, newInstance wraps the exception in
                // InvocationTargetException. That exception, like any reflection error, reaches
                // the catch below.
                newInstance = (DeviceUpdate) ctor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            }
            return newInstance;
        } catch (Throwable e) {
            // rethrow passes on any throwable unchanged and unwrapped, including checked
            // reflection exceptions. Its return type only allows this line to be written as a
            // throw.
            throw rethrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DeviceUpdate deviceUpdate = (DeviceUpdate) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (deviceUpdate != null) {
            // Some keys are filled from getters with different names: fcm_token from
            // getFirebaseToken, version from getOsVersionIncremental, and display_name from
            // getUserSetName.
            writer.beginObject();
            writer.name("device_id");
            this.stringAdapter.toJson(writer, deviceUpdate.getDeviceId());
            writer.name("fcm_token");
            this.stringAdapter.toJson(writer, deviceUpdate.getFirebaseToken());
            writer.name("management_removed");
            this.booleanAdapter.toJson(writer, deviceUpdate.getManagementRemoved());
            writer.name("device_location_active");
            this.booleanAdapter.toJson(writer, deviceUpdate.getDeviceLocationActive());
            writer.name("app");
            this.stringAdapter.toJson(writer, deviceUpdate.getApp());
            writer.name("app_version");
            this.stringAdapter.toJson(writer, deviceUpdate.getAppVersion());
            writer.name("os");
            this.stringAdapter.toJson(writer, deviceUpdate.getOs());
            writer.name("os_version");
            this.stringAdapter.toJson(writer, deviceUpdate.getOsVersion());
            writer.name("version");
            this.stringAdapter.toJson(writer, deviceUpdate.getOsVersionIncremental());
            writer.name("make");
            this.stringAdapter.toJson(writer, deviceUpdate.getMake());
            writer.name("model");
            this.stringAdapter.toJson(writer, deviceUpdate.getModel());
            writer.name("display_name");
            this.stringAdapter.toJson(writer, deviceUpdate.getUserSetName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 34 is the length of the label: 20, plus 12 for DeviceUpdate, plus the two parentheses.
        return new StringBuilder(34).append("GeneratedJsonAdapter(DeviceUpdate)").toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // At the call site T is inferred as RuntimeException. The cast is then unchecked, so any
        // throwable, checked or not, propagates as it is, and the method never returns.
        throw (T) th;
    }
}
