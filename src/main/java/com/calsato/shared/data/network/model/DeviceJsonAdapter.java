/*
 * Converts Device values to and from a 22-key JSON object. Writing emits every key in the same
 * order as the options table, passing each getter through an adapter chosen by whether the
 * property may be null. Reading fills one local per key and throws at once when a required
 * property is null. It also records in mask which optional keys were seen. If every optional key
 * was present it calls the public constructor directly; otherwise it reflectively calls a
 * constructor that also takes the mask and a marker, so that absent optional properties can take
 * their defaults.
 */
package com.calsato.shared.data.network.model;

import dto.ManagementModeDto;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;


import kotlin.collections.SetsKt;

public final class DeviceJsonAdapter extends JsonAdapter {
    /**
     * The constructor is looked up on the first read that lacks an optional key and reused after
     * that. The field is volatile so a value stored by one thread is visible to others. If two
     * threads race here, both look it up and both store equal constructors.
     */
    private volatile Constructor<Device> cachedConstructor;
    private final Options options;
    private final JsonAdapter deviceTypeAdapter;
    private final JsonAdapter listOfStringAdapter;
    private final JsonAdapter nullableBooleanAdapter;
    private final JsonAdapter nullableLongAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter stringAdapter;

    public DeviceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order matters. Case n in fromJson handles the nth name here, and bit n of mask
        // stands for the same property, so inserting or reordering a name shifts both.
        this.options = Options.of("device_id", "account_id", "users", "type", "fcm_token", "management_removed", "app", "app_version", "os", "os_version", "version", "make", "model", "model_name", "display_name", "meid", "serial", "imei", "udid", "created", "last_activity", "retired");
        java.util.Set emptySet = SetsKt.emptySet();
        // nullableStringAdapter and stringAdapter request the same String adapter. Which of the
        // two a property uses only marks whether fromJson null-checks it.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "deviceId");
        // Types.newParameterizedType builds the List<String> type, so the list elements are read
        // and written as strings.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "users");
        this.deviceTypeAdapter = moshi.adapter(ManagementModeDto.class, emptySet, "type");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "managementRemoved");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "app");
        // The boxed Long type is requested so the three timestamp properties are held as nullable
        // Long values.
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "createdTs");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        writeJson(writer, (Device) value);
    }

    public void writeJson(JsonWriter writer, Device value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("device_id");
        this.nullableStringAdapter.toJson(writer, value.getDeviceId());
        writer.name("account_id");
        this.nullableStringAdapter.toJson(writer, value.getAccountId());
        writer.name("users");
        this.listOfStringAdapter.toJson(writer, value.getUsers());
        writer.name("type");
        this.deviceTypeAdapter.toJson(writer, value.getType());
        writer.name("fcm_token");
        this.nullableStringAdapter.toJson(writer, value.getFirebaseToken());
        writer.name("management_removed");
        this.nullableBooleanAdapter.toJson(writer, value.getManagementRemoved());
        writer.name("app");
        this.stringAdapter.toJson(writer, value.getApp());
        writer.name("app_version");
        this.stringAdapter.toJson(writer, value.getAppVersion());
        writer.name("os");
        this.stringAdapter.toJson(writer, value.getOs());
        writer.name("os_version");
        this.stringAdapter.toJson(writer, value.getOsVersion());
        writer.name("version");
        // The version key carries getOsVersionIncremental, not getOsVersion; getOsVersion goes
        // under os_version.
        this.stringAdapter.toJson(writer, value.getOsVersionIncremental());
        writer.name("make");
        this.stringAdapter.toJson(writer, value.getMake());
        writer.name("model");
        this.stringAdapter.toJson(writer, value.getModel());
        writer.name("model_name");
        this.nullableStringAdapter.toJson(writer, value.getModelName());
        writer.name("display_name");
        this.nullableStringAdapter.toJson(writer, value.getUserSetName());
        writer.name("meid");
        this.nullableStringAdapter.toJson(writer, value.getMeid());
        writer.name("serial");
        this.nullableStringAdapter.toJson(writer, value.getSerial());
        writer.name("imei");
        this.nullableStringAdapter.toJson(writer, value.getImei());
        writer.name("udid");
        this.stringAdapter.toJson(writer, value.getUdid());
        writer.name("created");
        this.nullableLongAdapter.toJson(writer, value.getCreatedTs());
        writer.name("last_activity");
        this.nullableLongAdapter.toJson(writer, value.getLastActivityTs());
        writer.name("retired");
        this.nullableLongAdapter.toJson(writer, value.getRetiredTs());
        writer.endObject();
    }

    public String toString() {
        return new StringBuilder(28).append("GeneratedJsonAdapter(Device)").toString();
    }

    @Override
    public Device fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Constructor<Device> constructor;
            int stringMask;
            int valueMask;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // mask starts as -1, with all 32 bits set. Each optional key clears its own bit, so
            // after the loop a bit still set among positions 0 to 21 means that optional property
            // never appeared. Required properties (indices 3, 6 to 12 and 18) leave their bits set
            // and are checked for null instead.
            int mask = -1;
            ManagementModeDto type = null;
            String app = null;
            List users = null;
            String fcmToken = null;
            String deviceId = null;
            Boolean managementRemoved = null;
            String accountId = null;
            String appVersion = null;
            String os = null;
            String osVersion = null;
            String osVersionIncremental = null;
            String make = null;
            String model = null;
            String modelName = null;
            String displayName = null;
            String meid = null;
            String serial = null;
            String imei = null;
            String udid = null;
            Long createdTs = null;
            Long lastActivityTs = null;
            Long retiredTs = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys and their values, including nested objects or arrays, are
                        // skipped, so extra fields in the payload do not fail the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        deviceId = (String) this.nullableStringAdapter.fromJson(reader);
                        // -2 equals ~1, which clears bit 0. Each optional case clears bit n with
                        // the value -(2^n)-1; for example, case 13 uses -8193, which is ~8192.
                        mask &= -2;
                        break;
                    case 1:
                        accountId = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        users = (List) this.listOfStringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        type = (ManagementModeDto) this.deviceTypeAdapter.fromJson(reader);
                        // A required property that is present but JSON null fails here, naming
                        // both the property and the JSON key. A required property that is absent
                        // is caught after the loop instead.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        break;
                    case 4:
                        fcmToken = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        managementRemoved = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                        // valueMask and stringMask only hold the bit being cleared. Assigning them
                        // before or after the read does not change the result.
                        valueMask = -33;
                        mask &= valueMask;
                        break;
                    case 6:
                        app = (String) this.stringAdapter.fromJson(reader);
                        if (app == null) {
                            throw Util.unexpectedNull("app", "app", reader);
                        }
                        break;
                    case 7:
                        appVersion = (String) this.stringAdapter.fromJson(reader);
                        if (appVersion == null) {
                            throw Util.unexpectedNull("appVersion", "app_version", reader);
                        }
                        break;
                    case 8:
                        os = (String) this.stringAdapter.fromJson(reader);
                        if (os == null) {
                            throw Util.unexpectedNull("os", "os", reader);
                        }
                        break;
                    case 9:
                        osVersion = (String) this.stringAdapter.fromJson(reader);
                        if (osVersion == null) {
                            throw Util.unexpectedNull("osVersion", "os_version", reader);
                        }
                        break;
                    case 10:
                        osVersionIncremental = (String) this.stringAdapter.fromJson(reader);
                        if (osVersionIncremental == null) {
                            throw Util.unexpectedNull("osVersionIncremental", "version", reader);
                        }
                        break;
                    case 11:
                        make = (String) this.stringAdapter.fromJson(reader);
                        if (make == null) {
                            throw Util.unexpectedNull("make", "make", reader);
                        }
                        break;
                    case 12:
                        model = (String) this.stringAdapter.fromJson(reader);
                        if (model == null) {
                            throw Util.unexpectedNull("model", "model", reader);
                        }
                        break;
                    case 13:
                        modelName = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                    case 14:
                        displayName = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -16385;
                        break;
                    case 15:
                        stringMask = -32769;
                        meid = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= stringMask;
                        break;
                    case 16:
                        stringMask = -65537;
                        serial = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= stringMask;
                        break;
                    case 17:
                        stringMask = -131073;
                        imei = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= stringMask;
                        break;
                    case 18:
                        udid = (String) this.stringAdapter.fromJson(reader);
                        if (udid == null) {
                            throw Util.unexpectedNull("udid", "udid", reader);
                        }
                        break;
                    case 19:
                        valueMask = -524289;
                        createdTs = (Long) this.nullableLongAdapter.fromJson(reader);
                        mask &= valueMask;
                        break;
                    case 20:
                        valueMask = -1048577;
                        lastActivityTs = (Long) this.nullableLongAdapter.fromJson(reader);
                        mask &= valueMask;
                        break;
                    case 21:
                        valueMask = -2097153;
                        retiredTs = (Long) this.nullableLongAdapter.fromJson(reader);
                        mask &= valueMask;
                        break;
                    // With this 22-name table, selectName returns only -1 or an index from 0 to
                    // 21, so this branch is not reached.
                    default:
                }
            }
            reader.endObject();
            // -3924024 is -1 with bits 0, 1, 2, 4, 5, 13 to 17 and 19 to 21 cleared:
            // 1+2+4+16+32+8192+16384+32768+65536+131072+524288+1048576+2097152 = 3924023. That
            // means every optional key was read. Only then is the plain constructor called with
            // the read values, including optional values that were explicitly null.
            if (mask == -3924024) {
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (app == null) {
                    throw Util.missingProperty("app", "app", reader);
                }
                if (appVersion == null) {
                    throw Util.missingProperty("appVersion", "app_version", reader);
                }
                if (os == null) {
                    throw Util.missingProperty("os", "os", reader);
                }
                if (osVersion == null) {
                    throw Util.missingProperty("osVersion", "os_version", reader);
                }
                if (osVersionIncremental == null) {
                    throw Util.missingProperty("osVersionIncremental", "version", reader);
                }
                if (make == null) {
                    throw Util.missingProperty("make", "make", reader);
                }
                if (model == null) {
                    throw Util.missingProperty("model", "model", reader);
                }
                // The required checks run in parameter order, so the first absent key in that
                // order is the one reported.
                if (udid != null) {
                    return new Device(deviceId, accountId, users, type, fcmToken, managementRemoved, app, appVersion, os, osVersion, osVersionIncremental, make, model, modelName, displayName, meid, serial, imei, udid, createdTs, lastActivityTs, retiredTs);
                }
                throw Util.missingProperty("udid", "udid", reader);
            }
            // Reaching this line means at least one optional key was absent from the JSON.
            Constructor<Device> cached = this.cachedConstructor;
            if (cached == null) {
                // The parameter list mirrors the 22 properties and then adds an int mask and the
                // marker type. Under Kotlin's default-argument convention, a set bit n in that int
                // makes the constructor use the default for parameter n instead of the value
                // passed.
                constructor = Device.class.getDeclaredConstructor(String.class, String.class, List.class, ManagementModeDto.class, String.class, Boolean.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Long.class, Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                this.cachedConstructor = constructor;
            } else {
                constructor = cached;
            }
            // Slots 0 to 21 hold the properties in constructor order, slot 22 holds the mask and
            // slot 23 holds a null marker.
            Object[] args = new Object[24];
            args[0] = deviceId;
            args[1] = accountId;
            args[2] = users;
            // The required properties are checked again here because this path also needs them.
            // The checks are interleaved with filling args but still follow parameter order.
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            }
            args[3] = type;
            args[4] = fcmToken;
            args[5] = managementRemoved;
            if (app == null) {
                throw Util.missingProperty("app", "app", reader);
            }
            args[6] = app;
            if (appVersion == null) {
                throw Util.missingProperty("appVersion", "app_version", reader);
            }
            args[7] = appVersion;
            if (os == null) {
                throw Util.missingProperty("os", "os", reader);
            }
            args[8] = os;
            if (osVersion == null) {
                throw Util.missingProperty("osVersion", "os_version", reader);
            }
            args[9] = osVersion;
            if (osVersionIncremental == null) {
                throw Util.missingProperty("osVersionIncremental", "version", reader);
            }
            args[10] = osVersionIncremental;
            if (make == null) {
                throw Util.missingProperty("make", "make", reader);
            }
            args[11] = make;
            if (model == null) {
                throw Util.missingProperty("model", "model", reader);
            }
            args[12] = model;
            args[13] = modelName;
            args[14] = displayName;
            args[15] = meid;
            args[16] = serial;
            args[17] = imei;
            if (udid == null) {
                throw Util.missingProperty("udid", "udid", reader);
            }
            args[18] = udid;
            args[19] = createdTs;
            args[20] = lastActivityTs;
            args[21] = retiredTs;
            // For example, JSON holding every key except fcm_token leaves bit 4 set, so mask is
            // -3924024 | 16 = -3924008. The constructor is then told to use the default for
            // fcm_token rather than the null in args[4].
            args[22] = Integer.valueOf(mask);
            args[23] = null;
            Device instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return instance;
        } catch (Throwable thrown) {
            // Every failure is rethrown as the same object without wrapping. This covers the
            // JsonDataException from the missing and null checks and the reflective exceptions
            // from getDeclaredConstructor or newInstance.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object and never
        // returns. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
