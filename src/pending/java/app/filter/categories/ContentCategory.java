package app.filter.categories;

import I8.o_2;

public enum ContentCategory {
    @o_2(name = "profanity")
    PROFANITY,
    @o_2(name = "violence")
    VIOLENCE,
    @o_2(name = "sexual_content")
    SEXUAL_CONTENT,
    @o_2(name = "substance_abuse")
    SUBSTANCE_ABUSE,
    @o_2(name = "custom")
    CUSTOM;

    /**
     * Built once from values() when the enum loads. getEntries() returns that same object on every
     * call.
     */
    private static final A9.a_2 entries = android.support.v4.media.session.a_2.l(values());

    public static A9.a_2 getEntries() {
        return entries;
    }
}
