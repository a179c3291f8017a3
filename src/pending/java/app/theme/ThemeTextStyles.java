package app.theme;

import F0.D_2;
import J0.z_2;
import app.common.IntHolder;

public abstract class ThemeTextStyles {
    public static final IntHolder listItemCache = new IntHolder(4);

    /**
     * Each style method pairs U(key) with r(false) before it returns. Every method uses its own
     * key.
     */
    public static final D_2 bodyTextStyle(L.r_2 composer) {
        composer.U(690585369);
        // Body and label take their color from the current scheme through H.c_2.a. Title and
        // caption always use colorPrimary.
        D_2 style2 = new D_2(((H.a_2) composer.l(H.c_2.a)).b(), s6.a_2.A(16), null, ThemeDefaults.fontFamily, s6.a_2.A(24), new F0.s_2(), 16121820);
        composer.r(false);
        return style2;
    }

    public static final D_2 titleTextStyle(L.r_2 composer) {
        composer.U(-2079604515);
        D_2 style2 = new D_2(ColorPalette.colorPrimary, s6.a_2.A(20), z_2.g, ThemeDefaults.fontFamily, s6.a_2.A(24), new F0.s_2(), 16121816);
        composer.r(false);
        return style2;
    }

    public static final D_2 labelTextStyle(L.r_2 composer) {
        composer.U(807850297);
        D_2 style2 = new D_2(((H.a_2) composer.l(H.c_2.a)).b(), s6.a_2.A(20), z_2.h, ThemeDefaults.fontFamily, s6.a_2.A(24), new F0.s_2(), 16121816);
        composer.r(false);
        return style2;
    }

    public static final D_2 captionTextStyle(L.r_2 composer) {
        composer.U(-370200125);
        // This is the largest style: size 26 with line height 30, against 16 to 20 with 24 in the
        // others.
        D_2 style2 = new D_2(ColorPalette.colorPrimary, s6.a_2.A(26), z_2.h, ThemeDefaults.fontFamily, s6.a_2.A(30), new F0.s_2(), 16121816);
        composer.r(false);
        return style2;
    }
}
