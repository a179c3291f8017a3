package app.model;

/**
 * Annotation names are lowercase, while the identifiers are uppercase.
 */
public enum UsageState {
    @I8.o_2(name = "unknown")
    UNKNOWN,
    @I8.o_2(name = "play")
    PLAY,
    @I8.o_2(name = "pause")
    PAUSE,
    @I8.o_2(name = "expired")
    EXPIRED,
    @I8.o_2(name = "suspended")
    SUSPENDED;
    
    private static final A9.a_2 entries = android.support.v4.media.session.a_2.l(values());
}
