package app.filter.categories;

import I8.o_2;

public enum KeyMode {
    @o_2(name = "sample_key")
    SAMPLE_KEY,
    @o_2(name = "raw")
    RAW;

    /**
     * Built once from values() at class load. getEntries() hands back that same object.
     */
    private static final A9.a_2 entries = android.support.v4.media.session.a_2.l(values());

    public static A9.a_2 getEntries() {
        return entries;
    }
}
