package com.calsato.shared.data.network.model.config;

import dto.CaptchaMethod;

import H9.j_2;

import I8.D_2;
import I8.M_2;
import I8.S_2;
import I8.r_2;
import I8.v_2;
import I8.x_2;

import K8.f_2;

import java.util.List;

import org.spongycastle.jcajce.provider.symmetric.a_2;

/**
 * Maps Args to an object whose single name is analyses, read as a List of CaptchaMethod.
 */
public final class UserConfig_ArgsJsonAdapter extends r_2 {

    private final r_2 analysesAdapter;

    private final v_2 options;

    public UserConfig_ArgsJsonAdapter(M_2 moshi) {
        j_2.e(moshi, "moshi");
        this.options = v_2.a("analyses");
        this.analysesAdapter = moshi.c(S_2.f(List.class, CaptchaMethod.class), u9.v_2.a, "analyses");
    }

    public String toString() {
        return a_2.f(37, "GeneratedJsonAdapter(UserConfig.Args)", "toString(...)");
    }

    public void write(D_2 writer, UserConfig.Args args) {
        j_2.e(writer, "writer");
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.j("analyses");
        this.analysesAdapter.m(writer, args.getAnalyses2());
        writer.f();
    }

    @Override
    public void m(D_2 writerVar, Object args) {
        write(writerVar, (UserConfig.Args) args);
    }

    @Override
    public UserConfig.Args b(x_2 reader) {
        j_2.e(reader, "reader");
        reader.b();
        List<CaptchaMethod> list = null;
        while (reader.g()) {
            int iSelectName = reader.N(this.options);
            if (iSelectName == -1) {
                reader.S();
                reader.V();
            } else if (iSelectName == 0 && (list = (List<CaptchaMethod>) this.analysesAdapter.b(reader)) == null) {
                throw f_2.l("analyses", "analyses", reader);
            }
        }
        reader.d();
        // A missing analyses key fails here. An empty list is accepted.
        if (list != null) {
            return new UserConfig.Args(list);
        }
        throw f_2.f("analyses", "analyses", reader);
    }
}
