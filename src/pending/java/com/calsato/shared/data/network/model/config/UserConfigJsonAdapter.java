package com.calsato.shared.data.network.model.config;

import H9.j_2;

import I8.D_2;
import I8.M_2;
import I8.r_2;
import I8.v_2;
import I8.x_2;

import K8.f_2;

import org.spongycastle.jcajce.provider.symmetric.a_2;

/**
 * Maps UserConfig to one JSON object with nine names. Required fields fail both on an explicit
 * null and on a missing key. Only user_enabled may be null or absent.
 */
public final class UserConfigJsonAdapter extends r_2 {

    private final r_2 argsAdapter;

    private final r_2 automatedAdapter;

    private final r_2 booleanAdapter;

    private final r_2 stringAdapter;

    private final r_2 ocrAdapter;

    private final v_2 options;

    private final r_2 longAdapter;

    public UserConfigJsonAdapter(M_2 moshi) {
        j_2.e(moshi, "moshi");
        // The switch cases in the reader follow this order, 0 type through 8 updated_ts.
        // Reordering the list without the cases assigns values to the wrong fields.
        this.options = v_2.a("type", "agent", "user_id", "user_enabled", "args", "ocr", "automated", "requested_by", "updated_ts");
        u9.v_2 noAnnotations = u9.v_2.a;
        // One String adapter serves type, agent, user_id and requested_by.
        this.stringAdapter = moshi.c(String.class, noAnnotations, "type");
        this.booleanAdapter = moshi.c(Boolean.class, noAnnotations, "userEnabled");
        this.argsAdapter = moshi.c(UserConfig.Args.class, noAnnotations, "args");
        this.ocrAdapter = moshi.c(UserConfig.Ocr.class, noAnnotations, "ocr");
        this.automatedAdapter = moshi.c(UserConfig.Automated.class, noAnnotations, "automated");
        this.longAdapter = moshi.c(long.class, noAnnotations, "updatedTs");
    }

    public String toString() {
        return a_2.f(32, "GeneratedJsonAdapter(UserConfig)", "toString(...)");
    }

    public void write(D_2 writer, UserConfig userConfig) {
        j_2.e(writer, "writer");
        // A null UserConfig is refused here instead of being written.
        if (userConfig == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output follows the options order. user_enabled is passed to its adapter even when null.
        writer.b();
        writer.j("type");
        this.stringAdapter.m(writer, userConfig.getType2());
        writer.j("agent");
        this.stringAdapter.m(writer, userConfig.getAgent2());
        writer.j("user_id");
        this.stringAdapter.m(writer, userConfig.getUserId2());
        writer.j("user_enabled");
        this.booleanAdapter.m(writer, userConfig.getUserEnabled2());
        writer.j("args");
        this.argsAdapter.m(writer, userConfig.getArgs2());
        writer.j("ocr");
        this.ocrAdapter.m(writer, userConfig.getOcr2());
        writer.j("automated");
        this.automatedAdapter.m(writer, userConfig.getAutomated2());
        writer.j("requested_by");
        this.stringAdapter.m(writer, userConfig.getRequestedBy2());
        writer.j("updated_ts");
        this.longAdapter.m(writer, Long.valueOf(userConfig.getUpdatedTs2()));
        writer.f();
    }

    @Override
    public void m(D_2 writerVar, Object userConfig) {
        write(writerVar, (UserConfig) userConfig);
    }

    @Override
    public UserConfig b(x_2 reader) {
        j_2.e(reader, "reader");
        reader.b();
        // Every slot starts null, so after the loop a null means the key never appeared.
        String str = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        UserConfig.Args args = null;
        UserConfig.Ocr ocr = null;
        UserConfig.Automated automated = null;
        String str4 = null;
        Long l = null;
        while (reader.g()) {
            // A repeated key overwrites the earlier value, so the last one wins. -1 marks a name
            // outside options: nothing is stored and the loop goes on.
            switch (reader.N(this.options)) {
                case -1:
                    reader.S();
                    reader.V();
                    break;
                case 0:
                    String str5 = (String) this.stringAdapter.b(reader);
                    if (str5 != null) {
                        str = str5;
                        break;
                    } else {
                        // An explicit null fails at once and names both the field and the JSON
                        // key. A missing key is caught only after the object ends.
                        throw f_2.l("type", "type", reader);
                    }
                case 1:
                    String str6 = (String) this.stringAdapter.b(reader);
                    if (str6 != null) {
                        str2 = str6;
                        break;
                    } else {
                        throw f_2.l("agent", "agent", reader);
                    }
                case 2:
                    String str7 = (String) this.stringAdapter.b(reader);
                    if (str7 != null) {
                        str3 = str7;
                        continue;
                    } else {
                        throw f_2.l("userId", "user_id", reader);
                    }
                case 3:
                    // user_enabled accepts null without error.
                    bool = (Boolean) this.booleanAdapter.b(reader);
                    break;
                case 4:
                    UserConfig.Args args2 = (UserConfig.Args) this.argsAdapter.b(reader);
                    if (args2 != null) {
                        args = args2;
                        break;
                    } else {
                        throw f_2.l("args", "args", reader);
                    }
                case 5:
                    UserConfig.Ocr ocr2 = (UserConfig.Ocr) this.ocrAdapter.b(reader);
                    if (ocr2 != null) {
                        ocr = ocr2;
                        break;
                    } else {
                        throw f_2.l("ocr", "ocr", reader);
                    }
                case 6:
                    UserConfig.Automated automated2 = (UserConfig.Automated) this.automatedAdapter.b(reader);
                    if (automated2 != null) {
                        automated = automated2;
                        break;
                    } else {
                        throw f_2.l("automated", "automated", reader);
                    }
                case 7:
                    String str8 = (String) this.stringAdapter.b(reader);
                    if (str8 != null) {
                        str4 = str8;
                        break;
                    } else {
                        throw f_2.l("requestedBy", "requested_by", reader);
                    }
                case 8:
                    Long l2 = (Long) this.longAdapter.b(reader);
                    if (l2 != null) {
                        l = l2;
                        break;
                    } else {
                        throw f_2.l("updatedTs", "updated_ts", reader);
                    }
            }
        }
        // Required fields are checked in options order, and the first missing one is reported.
        reader.d();
        if (str == null) {
            throw f_2.f("type", "type", reader);
        }
        if (str2 == null) {
            throw f_2.f("agent", "agent", reader);
        }
        if (str3 == null) {
            throw f_2.f("userId", "user_id", reader);
        }
        if (args == null) {
            throw f_2.f("args", "args", reader);
        }
        if (ocr == null) {
            throw f_2.f("ocr", "ocr", reader);
        }
        if (automated == null) {
            throw f_2.f("automated", "automated", reader);
        }
        if (str4 == null) {
            throw f_2.f("requestedBy", "requested_by", reader);
        }
        // updated_ts is unboxed only after its null check, so a missing value never turns into 0.
        if (l != null) {
            return new UserConfig(str, str2, str3, bool, args, ocr, automated, str4, l.longValue());
        }
        throw f_2.f("updatedTs", "updated_ts", reader);
    }
}
