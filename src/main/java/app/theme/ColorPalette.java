/*
 * Provides the app's theme colors as static final longs, read by ThemeDefaults (primary, accent,
 * white, surface) and ThemeTextStyles (primary). ColorKt.Color turns each constant into Compose's
 * packed color value. The values are fixed once the class is initialized, which happens the first
 * time either reader touches one of these fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color constants, each the result of ColorKt.Color on a fixed long. Fields initialized on their own lines
 * are set before the static block below runs.
 */
public abstract class ColorPalette {
    public static final long colorPrimary = ColorKt.Color(4280756007L);
    public static final long colorOnPrimary = ColorKt.Color(4281051835L);
    public static final long colorSecondary = ColorKt.Color(4290295992L);
    public static final long colorTertiary = ColorKt.Color(4288585374L);
    public static final long colorBackground = ColorKt.Color(4281910305L);
    public static final long colorSurface = ColorKt.Color(4294836557L);
    /**
     * From here to colorDisabled the fields are blank finals; each gets its value only in the
     * static block, matched by name rather than by declaration order.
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
        ColorKt.Color(4289456625L);
        ColorKt.Color(4291480266L);
        ColorKt.Color(4286414205L);
        // Java requires each blank final to be assigned exactly once in this block or compilation
        // fails, so a new field needs an assignment here as well.
        colorOnError = ColorKt.Color(4292401368L);
        colorOnSurface = ColorKt.Color(4278848315L);
        colorOutline = ColorKt.Color(4279113029L);
        colorScrim = ColorKt.Color(4278194207L);
        colorShadow = ColorKt.Color(4294374113L);
        colorDivider = ColorKt.Color(4292538868L);
        colorHighlight = ColorKt.Color(4292736472L);
        colorError1 = ColorKt.Color(4292211445L);
        ColorKt.Color(4294440952L);
        ColorKt.Color(4293388522L);
        ColorKt.Color(4291809749L);
        ColorKt.Color(4289704889L);
        colorAccent = ColorKt.Color(4287401876L);
        ColorKt.Color(4285098863L);
        ColorKt.Color(4282796106L);
        ColorKt.Color(4281677368L);
        ColorKt.Color(4279374355L);
        colorWhite = ColorKt.Color(4294967295L);
        colorBlack = ColorKt.Color(4280493135L);
        colorHint = ColorKt.Color(4280757592L);
        colorDisabled = ColorKt.Color(4279904310L);
    }
}
