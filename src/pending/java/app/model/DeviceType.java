package app.model;

/**
 * Annotation names match the constant identifiers exactly.
 */
public enum DeviceType {
    @I8.o_2(name = "UNKNOWN")
    UNKNOWN,
    @I8.o_2(name = "ANDROID")
    ANDROID;
    
    private static final A9.a_2 entries = android.support.v4.media.session.a_2.l(values());
}
