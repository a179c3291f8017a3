/*
 * Converts UserConfig.Automated to and from JSON with Moshi, using Boolean, int and
 * SpreadAlgorithm adapters obtained once in the constructor. The int adapter held in
 * intervalAdapter serves both interval_secs and spread_val, for reading and for writing. fromJson
 * reads the keys in any order into boxed locals and leaves user_enabled optional. After endObject
 * it requires the other three keys before building the object.
 */
package com.calsato.shared.data.network.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;


public final class UserConfig_AutomatedJsonAdapter extends JsonAdapter {

    private final JsonAdapter spreadAlgAdapter;

    private final JsonAdapter userEnabledAdapter;

    private final JsonAdapter intervalAdapter;

    private final Options options;

    public UserConfig_AutomatedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indices follow this order, user_enabled 0, interval_secs 1, spread_alg 2 and
        // spread_val 3, and the nested checks in fromJson test against exactly these numbers.
        this.options = Options.of("user_enabled", "interval_secs", "spread_alg", "spread_val");
        java.util.Set noAnnotations = kotlin.collections.SetsKt.emptySet();
        this.userEnabledAdapter = moshi.adapter(Boolean.class, noAnnotations, "userEnabled");
        this.intervalAdapter = moshi.adapter(int.class, noAnnotations, "intervalSeconds");
        this.spreadAlgAdapter = moshi.adapter(SpreadAlgorithm.class, noAnnotations, "spreadAlgorithm");
    }

    public String toString() {
        // 42 is the exact text length: 20 for GeneratedJsonAdapter, 1, 20 for
        // UserConfig.Automated, and 1.
        return new StringBuilder(42).append("GeneratedJsonAdapter(UserConfig.Automated)").toString();
    }

    public void write(JsonWriter writer, UserConfig.Automated automated) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null; wrap the adapter with
        // nullSafe to allow null output.
        if (automated == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user_enabled");
        this.userEnabledAdapter.toJson(writer, automated.getUserEnabled2());
        writer.name("interval_secs");
        // Both ints are boxed with Integer.valueOf because the int adapter works on Integer
        // objects.
        this.intervalAdapter.toJson(writer, Integer.valueOf(automated.getIntervalSeconds2()));
        writer.name("spread_alg");
        this.spreadAlgAdapter.toJson(writer, automated.getSpreadAlgorithm2());
        writer.name("spread_val");
        this.intervalAdapter.toJson(writer, Integer.valueOf(automated.getSpreadValue2()));
        writer.endObject();
    }

    @Override
    public void toJson(JsonWriter writerVar, Object automated) throws java.io.IOException {
        write(writerVar, (UserConfig.Automated) automated);
    }

    @Override
    public UserConfig.Automated fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // numValueOf holds interval_secs and numValueOf2 holds spread_val; both stay boxed so that
        // a missing key can be detected after the loop.
        Integer numValueOf = null;
        Boolean boolFromJson = null;
        SpreadAlgorithm lockModeDtoFromJson = null;
        Integer numValueOf2 = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            // The nested ifs act as a switch on the index: -1 skips the key and its value, 0 reads
            // the flag, 1 the interval, 2 the algorithm and 3 the spread value.
            if (iSelectName != -1) {
                if (iSelectName != 0) {
                    if (iSelectName != 1) {
                        if (iSelectName != 2) {
                            if (iSelectName == 3 && (numValueOf2 = (Integer) this.intervalAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("spreadValue", "spread_val", reader);
                            }
                        } else if ((lockModeDtoFromJson = (SpreadAlgorithm) this.spreadAlgAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("spreadAlgorithm", "spread_alg", reader);
                        }
                    } else if ((numValueOf = (Integer) this.intervalAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("intervalSeconds", "interval_secs", reader);
                    }
                } else {
                    // The flag is not null-checked, so a JSON null and an absent user_enabled both
                    // give null.
                    boolFromJson = (Boolean) this.userEnabledAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order interval, algorithm, spread value; if all three
        // are absent, the error names intervalSeconds.
        if (numValueOf == null) {
            throw Util.missingProperty("intervalSeconds", "interval_secs", reader);
        }
        // The interval is unboxed before the remaining checks, after its null case has already
        // thrown.
        int iIntValue = numValueOf.intValue();
        if (lockModeDtoFromJson == null) {
            throw Util.missingProperty("spreadAlgorithm", "spread_alg", reader);
        }
        if (numValueOf2 != null) {
            return new UserConfig.Automated(boolFromJson, iIntValue, lockModeDtoFromJson, numValueOf2.intValue());
        }
        throw Util.missingProperty("spreadValue", "spread_val", reader);
    }
}
