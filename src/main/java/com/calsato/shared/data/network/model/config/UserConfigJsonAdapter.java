/*
 * Converts UserConfig to and from a JSON object with Moshi, delegating each field to an adapter
 * looked up once in the constructor. write emits all nine keys in a fixed order through the getX2
 * accessors. fromJson accepts the keys in any order and gathers their values in locals. Only after
 * the object is closed does it check that the eight required values were seen, and then it calls
 * the UserConfig constructor; user_enabled alone may be null or absent.
 */
package com.calsato.shared.data.network.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;


public final class UserConfigJsonAdapter extends JsonAdapter {

    private final JsonAdapter argsAdapter;

    private final JsonAdapter automatedAdapter;

    private final JsonAdapter booleanAdapter;

    private final JsonAdapter stringAdapter;

    private final JsonAdapter ocrAdapter;

    private final Options options;

    private final JsonAdapter longAdapter;

    public UserConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of names here fixes the indices selectName returns, 0 for type through 8 for
        // updated_ts, and the switch in fromJson depends on them; reordering one side without the
        // other would assign values to the wrong fields.
        this.options = Options.of("type", "agent", "user_id", "user_enabled", "args", "ocr", "automated", "requested_by", "updated_ts");
        java.util.Set noAnnotations = kotlin.collections.SetsKt.emptySet();
        // A single String adapter serves type, agent, user_id and requested_by in both directions.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "type");
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "userEnabled");
        this.argsAdapter = moshi.adapter(UserConfig.Args.class, noAnnotations, "args");
        this.ocrAdapter = moshi.adapter(UserConfig.Ocr.class, noAnnotations, "ocr");
        this.automatedAdapter = moshi.adapter(UserConfig.Automated.class, noAnnotations, "automated");
        // The long adapter works on boxed Long values, which is why write wraps the value with
        // Long.valueOf and fromJson unboxes it only after a null check.
        this.longAdapter = moshi.adapter(long.class, noAnnotations, "updatedTs");
    }

    public String toString() {
        // The capacity 32 is the exact length of the text: 20 for GeneratedJsonAdapter, 10 for
        // UserConfig, and two parentheses.
        return new StringBuilder(32).append("GeneratedJsonAdapter(UserConfig)").toString();
    }

    public void write(JsonWriter writer, UserConfig userConfig) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null UserConfig is rejected rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe.
        if (userConfig == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, userConfig.getType2());
        writer.name("agent");
        this.stringAdapter.toJson(writer, userConfig.getAgent2());
        writer.name("user_id");
        this.stringAdapter.toJson(writer, userConfig.getUserId2());
        writer.name("user_enabled");
        this.booleanAdapter.toJson(writer, userConfig.getUserEnabled2());
        writer.name("args");
        this.argsAdapter.toJson(writer, userConfig.getArgs2());
        writer.name("ocr");
        this.ocrAdapter.toJson(writer, userConfig.getOcr2());
        writer.name("automated");
        this.automatedAdapter.toJson(writer, userConfig.getAutomated2());
        writer.name("requested_by");
        this.stringAdapter.toJson(writer, userConfig.getRequestedBy2());
        writer.name("updated_ts");
        this.longAdapter.toJson(writer, Long.valueOf(userConfig.getUpdatedTs2()));
        writer.endObject();
    }

    @Override
    public void toJson(JsonWriter writerVar, Object userConfig) throws java.io.IOException {
        // Casts to UserConfig, so a value of any other type fails with ClassCastException before
        // anything is written.
        write(writerVar, (UserConfig) userConfig);
    }

    @Override
    public UserConfig fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null so that a missing key can be told apart from a value;
        // updatedTs is held as a boxed Long for the same reason.
        String str = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        UserConfig.Args args = null;
        UserConfig.Ocr ocr = null;
        UserConfig.Automated automated = null;
        String str4 = null;
        Long l = null;
        // If a key appears twice, the later value replaces the earlier one, because each case
        // simply reassigns its local.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys that are not in options are skipped together with their values, so extra
                // fields do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String str5 = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required key throws unexpectedNull at once,
                    // naming both the Java property and the JSON key.
                    if (str5 != null) {
                        str = str5;
                        break;
                    } else {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                case 1:
                    String str6 = (String) this.stringAdapter.fromJson(reader);
                    if (str6 != null) {
                        str2 = str6;
                        break;
                    } else {
                        throw Util.unexpectedNull("agent", "agent", reader);
                    }
                case 2:
                    String str7 = (String) this.stringAdapter.fromJson(reader);
                    if (str7 != null) {
                        str3 = str7;
                        // continue has the same effect as break here: control goes back to the
                        // hasNext check.
                        continue;
                    } else {
                        throw Util.unexpectedNull("userId", "user_id", reader);
                    }
                case 3:
                    // No null check here: a JSON null and an absent user_enabled both leave bool
                    // null.
                    bool = (Boolean) this.booleanAdapter.fromJson(reader);
                    break;
                case 4:
                    UserConfig.Args args2 = (UserConfig.Args) this.argsAdapter.fromJson(reader);
                    if (args2 != null) {
                        args = args2;
                        break;
                    } else {
                        throw Util.unexpectedNull("args", "args", reader);
                    }
                case 5:
                    UserConfig.Ocr ocr2 = (UserConfig.Ocr) this.ocrAdapter.fromJson(reader);
                    if (ocr2 != null) {
                        ocr = ocr2;
                        break;
                    } else {
                        throw Util.unexpectedNull("ocr", "ocr", reader);
                    }
                case 6:
                    UserConfig.Automated automated2 = (UserConfig.Automated) this.automatedAdapter.fromJson(reader);
                    if (automated2 != null) {
                        automated = automated2;
                        break;
                    } else {
                        throw Util.unexpectedNull("automated", "automated", reader);
                    }
                case 7:
                    String str8 = (String) this.stringAdapter.fromJson(reader);
                    if (str8 != null) {
                        str4 = str8;
                        break;
                    } else {
                        throw Util.unexpectedNull("requestedBy", "requested_by", reader);
                    }
                case 8:
                    Long l2 = (Long) this.longAdapter.fromJson(reader);
                    if (l2 != null) {
                        l = l2;
                        break;
                    } else {
                        throw Util.unexpectedNull("updatedTs", "updated_ts", reader);
                    }
            }
        }
        reader.endObject();
        // Required keys are checked in declaration order, so when several are missing, the error
        // names type first.
        if (str == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (str2 == null) {
            throw Util.missingProperty("agent", "agent", reader);
        }
        if (str3 == null) {
            throw Util.missingProperty("userId", "user_id", reader);
        }
        if (args == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        if (ocr == null) {
            throw Util.missingProperty("ocr", "ocr", reader);
        }
        if (automated == null) {
            throw Util.missingProperty("automated", "automated", reader);
        }
        if (str4 == null) {
            throw Util.missingProperty("requestedBy", "requested_by", reader);
        }
        // Only here is updatedTs unboxed; by this point every required local is non-null, so the
        // constructor's own null checks cannot fail.
        if (l != null) {
            return new UserConfig(str, str2, str3, bool, args, ocr, automated, str4, l.longValue());
        }
        throw Util.missingProperty("updatedTs", "updated_ts", reader);
    }
}
