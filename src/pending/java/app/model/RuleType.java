package app.model;

/**
 * Annotation names match the identifiers; UNKNOWN is declared first.
 */
public enum RuleType {
    @I8.o_2(name = "UNKNOWN")
    UNKNOWN,
    @I8.o_2(name = "ALLOW")
    ALLOW,
    @I8.o_2(name = "BLOCK")
    BLOCK;
    
    private static final A9.a_2 entries = android.support.v4.media.session.a_2.l(values());
}
