package app.theme;

import app.colorspace.I_2;

/**
 * Color constants, each the result of I_2.c on a fixed long. Fields initialized on their own lines
 * are set before the static block below runs.
 */
public abstract class ColorPalette {
    public static final long colorPrimary = I_2.c(4280756007L);
    public static final long colorOnPrimary = I_2.c(4281051835L);
    public static final long colorSecondary = I_2.c(4290295992L);
    public static final long colorTertiary = I_2.c(4288585374L);
    public static final long colorBackground = I_2.c(4281910305L);
    public static final long colorSurface = I_2.c(4294836557L);
    /**
     * These finals are assigned exactly once, in the static block; any path that skips or repeats
     * an assignment will not compile.
     */
    public static final long colorOnError;
    public static final long colorOnSurface;
    public static final long colorOutline;
    public static final long colorScrim;
    public static final long colorShadow;
    public static final long colorDivider;
    public static final long colorHighlight;
    public static final long colorError1;
    public static final long colorAccent;
    public static final long colorWhite;
    public static final long colorBlack;
    public static final long colorHint;
    public static final long colorDisabled;

    static {
        // Calls whose results are not stored still run, in this order, when the class is first
        // initialized.
        I_2.c(4289456625L);
        I_2.c(4291480266L);
        I_2.c(4286414205L);
        colorOnError = I_2.c(4292401368L);
        colorOnSurface = I_2.c(4278848315L);
        colorOutline = I_2.c(4279113029L);
        colorScrim = I_2.c(4278194207L);
        colorShadow = I_2.c(4294374113L);
        colorDivider = I_2.c(4292538868L);
        colorHighlight = I_2.c(4292736472L);
        colorError1 = I_2.c(4292211445L);
        I_2.c(4294440952L);
        I_2.c(4293388522L);
        I_2.c(4291809749L);
        I_2.c(4289704889L);
        colorAccent = I_2.c(4287401876L);
        I_2.c(4285098863L);
        I_2.c(4282796106L);
        I_2.c(4281677368L);
        I_2.c(4279374355L);
        colorWhite = I_2.c(4294967295L);
        colorBlack = I_2.c(4280493135L);
        colorHint = I_2.c(4280757592L);
        colorDisabled = I_2.c(4279904310L);
    }
}
