package app.theme;

import J0.G_2;
import J0.z_2;
import L.V0_2;
import L.e0_2;
import L.u0;
import app.core.ThemeRecomposeLambda;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeDefaults {
    public static final H.a_2 colorScheme;
    public static final J0.r_2 fontFamily;
    public static final H.l typography;

    static {
        long primary = ColorPalette.colorPrimary;
        long accent = ColorPalette.colorAccent;
        long white = ColorPalette.colorWhite;
        long surface = ColorPalette.colorSurface;
        V0_2 localColors = H.c_2.a;
        // Only four palette colors fill every color slot. The last argument is passed as true.
        colorScheme = new H.a_2(primary, primary, accent, accent, white, white, surface, white, primary, primary, primary, white, true);
        // Four font entries, two for each weight (default and z_2.j), with third argument 0 or 1.
        G_2[] fonts = new G_2[4];
        fonts[0] = s6.a_2.a(2131230725, null, 0, 14);
        fonts[1] = s6.a_2.a(2131230724, z_2.f, 1, 8);
        z_2 weight = z_2.j;
        fonts[2] = s6.a_2.a(2131230722, weight, 0, 12);
        fonts[3] = s6.a_2.a(2131230723, weight, 1, 8);
        fontFamily = new J0.r_2(u9.k.M(fonts));
        typography = new H.l(fontFamily, 16382);
    }

    public static final void applyThemeById(e0_2 state, T.a_2 composable, L.r_2 composer, int n) {
        Intrinsics.checkNotNullParameter(state, "themeId");
        composer.W(529961160);
        int dirty = n;
        // Bits the caller left at zero are filled in: 4 if state changed, otherwise 2. The same
        // holds for composable, with 0x20 or 0x10.
        if ((n & 0xE) == 0) {
            int flags = composer.g(state) ? 4 : 2;
            dirty |= flags;
        }
        if ((n & 0x70) == 0) {
            dirty |= (composer.i(composable) ? 0x20 : 0x10);
        }
        // Skips only when both arguments are unchanged: a dirty value of 0x12 masks to 0x12.
        if (((dirty & 0x5B) == 0x12) && composer.A()) {
            composer.P();
        } else {
            long textSize = s6.a_2.t(((Number) state.getValue()).intValue());
            H.a_2 themedColorScheme = H.a_2.a(ThemeDefaults.colorScheme, textSize, textSize, 8157);
            H.l defaultTypography = ThemeDefaults.typography;
            // Shifting left by 6 moves composable's bits into 0x1C00, so 0x20 becomes 0x800.
            Sa.d_2.b(themedColorScheme, defaultTypography, null, composable, composer, (dirty << 6) & 0x1C00 | 0x30);
        }
        u0 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Registers the original n rather than dirty, so a rerun computes the change bits
            // again.
            recomposeScope.d = new ThemeRecomposeLambda(state, composable, n, 7);
        }
    }
}
