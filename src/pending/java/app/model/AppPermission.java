package app.model;

/**
 * Annotation names match the identifiers; declared from NEVER to ALWAYS.
 */
public enum AppPermission {
    @I8.o_2(name = "NEVER")
    NEVER,
    @I8.o_2(name = "SCHEDULE")
    SCHEDULE,
    @I8.o_2(name = "ALWAYS")
    ALWAYS;
    
    private static final A9.a_2 entries = android.support.v4.media.session.a_2.l(values());
}
