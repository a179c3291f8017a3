package com.calsato.shared.data.network.model.config;

import dto.LockModeDto;

import H9.j_2;

import I8.D_2;
import I8.M_2;
import I8.r_2;
import I8.v_2;
import I8.x_2;

import K8.f_2;

import org.spongycastle.jcajce.provider.symmetric.a_2;

/**
 * Maps Automated. interval_secs, spread_alg and spread_val are required, while user_enabled may be
 * null or absent.
 */
public final class UserConfig_AutomatedJsonAdapter extends r_2 {

    private final r_2 spreadAlgAdapter;

    private final r_2 userEnabledAdapter;

    private final r_2 intervalAdapter;

    private final v_2 options;

    public UserConfig_AutomatedJsonAdapter(M_2 moshi) {
        j_2.e(moshi, "moshi");
        this.options = v_2.a("user_enabled", "interval_secs", "spread_alg", "spread_val");
        u9.v_2 noAnnotations = u9.v_2.a;
        this.userEnabledAdapter = moshi.c(Boolean.class, noAnnotations, "userEnabled");
        // This single int adapter serves both interval_secs and spread_val.
        this.intervalAdapter = moshi.c(int.class, noAnnotations, "intervalSeconds");
        this.spreadAlgAdapter = moshi.c(LockModeDto.class, noAnnotations, "spreadAlgorithm");
    }

    public String toString() {
        return a_2.f(42, "GeneratedJsonAdapter(UserConfig.Automated)", "toString(...)");
    }

    public void write(D_2 writer, UserConfig.Automated automated) {
        j_2.e(writer, "writer");
        if (automated == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.j("user_enabled");
        this.userEnabledAdapter.m(writer, automated.getUserEnabled2());
        writer.j("interval_secs");
        this.intervalAdapter.m(writer, Integer.valueOf(automated.getIntervalSeconds2()));
        writer.j("spread_alg");
        this.spreadAlgAdapter.m(writer, automated.getSpreadAlgorithm2());
        writer.j("spread_val");
        this.intervalAdapter.m(writer, Integer.valueOf(automated.getSpreadValue2()));
        writer.f();
    }

    @Override
    public void m(D_2 writerVar, Object automated) {
        write(writerVar, (UserConfig.Automated) automated);
    }

    @Override
    public UserConfig.Automated b(x_2 reader) {
        j_2.e(reader, "reader");
        reader.b();
        // numValueOf holds interval_secs and numValueOf2 holds spread_val. A null after the loop
        // means the key never appeared.
        Integer numValueOf = null;
        Boolean boolFromJson = null;
        LockModeDto lockModeDtoFromJson = null;
        Integer numValueOf2 = null;
        while (reader.g()) {
            int iSelectName = reader.N(this.options);
            // Indexes 0 to 3 follow the options order: user_enabled, interval_secs, spread_alg,
            // spread_val. -1 marks an unknown name, which is passed over.
            if (iSelectName != -1) {
                if (iSelectName != 0) {
                    if (iSelectName != 1) {
                        if (iSelectName != 2) {
                            // Each required value is assigned inside its condition, so an explicit
                            // null throws right away. A repeated key keeps the last value.
                            if (iSelectName == 3 && (numValueOf2 = (Integer) this.intervalAdapter.b(reader)) == null) {
                                throw f_2.l("spreadValue", "spread_val", reader);
                            }
                        } else if ((lockModeDtoFromJson = (LockModeDto) this.spreadAlgAdapter.b(reader)) == null) {
                            throw f_2.l("spreadAlgorithm", "spread_alg", reader);
                        }
                    } else if ((numValueOf = (Integer) this.intervalAdapter.b(reader)) == null) {
                        throw f_2.l("intervalSeconds", "interval_secs", reader);
                    }
                } else {
                    boolFromJson = (Boolean) this.userEnabledAdapter.b(reader);
                }
            } else {
                reader.S();
                reader.V();
            }
        }
        reader.d();
        // The checks run in the order interval_secs, spread_alg, spread_val, so when several keys
        // are missing the first of these is reported.
        if (numValueOf == null) {
            throw f_2.f("intervalSeconds", "interval_secs", reader);
        }
        int iIntValue = numValueOf.intValue();
        if (lockModeDtoFromJson == null) {
            throw f_2.f("spreadAlgorithm", "spread_alg", reader);
        }
        if (numValueOf2 != null) {
            return new UserConfig.Automated(boolFromJson, iIntValue, lockModeDtoFromJson, numValueOf2.intValue());
        }
        throw f_2.f("spreadValue", "spread_val", reader);
    }
}
