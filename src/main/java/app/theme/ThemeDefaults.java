/*
 * Builds shared Material 3 defaults once, when the class is initialized: a color scheme, the
 * default font family and a default Typography. applyThemeById then applies them. It reads an int
 * from a State, turns it into a long with CompatUtils.resolveTextSize, and gives the scheme plus
 * that long to ComposeCalls.withSurface. It then wraps the given content in MaterialTheme with the
 * result. It follows Compose's restart-group pattern: it records which arguments changed, skips
 * when neither did, and registers itself to run again on recomposition.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import app.compose.ComposeCalls;
import app.support.CompatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeDefaults {
    public static final ColorScheme colorScheme;
    public static final FontFamily fontFamily;
    public static final Typography typography;

    static {
        // Reading these fields triggers ColorPalette's initialization first, so every palette
        // value is set before the scheme is built.
        long primary = ColorPalette.colorPrimary;
        long accent = ColorPalette.colorAccent;
        long white = ColorPalette.colorWhite;
        long surface = ColorPalette.colorSurface;
        // Only four palette colors fill every color slot.
        colorScheme = ComposeCalls.colorScheme(primary, primary, accent, accent, white, white, surface, white, primary, primary, primary, white);
        // The four font entries (2131230722-725, two for each weight) are font files the tree
        // lacks, and material3's typography takes no default family: the platform's family.
        fontFamily = FontFamily.Companion.getDefault();
        typography = new Typography();
    }

    public static final void applyThemeById(State state, Function2 composable, Composer composer, int n) {
        // A null state throws here with the name "themeId".
        Intrinsics.checkNotNullParameter(state, "themeId");
        composer = composer.startRestartGroup(529961160);
        int dirty = n;
        // When the caller leaves bits 0xE clear, the composer is asked whether state changed (4
        // means changed, 2 unchanged); the same is then done for composable in bits 0x70, using
        // 0x20 and 0x10.
        if ((n & 0xE) == 0) {
            int flags = composer.changed(state) ? 4 : 2;
            dirty |= flags;
        }
        if ((n & 0x70) == 0) {
            dirty |= (composer.changedInstance(composable) ? 0x20 : 0x10);
        }
        // Skips only when both arguments are known unchanged and bit 0 is clear. For example,
        // dirty 0x12 masks to 0x12 and skips, while 0x14 masks to 0x10 and redraws.
        if (((dirty & 0x5B) == 0x12) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Recomputed on every run that is not skipped, so a new State value changes the scheme
            // handed to MaterialTheme.
            long textSize = CompatUtils.resolveTextSize(((Number) state.getValue()).intValue());
            ColorScheme themedColorScheme = ComposeCalls.withSurface(ThemeDefaults.colorScheme, textSize);
            Typography defaultTypography = ThemeDefaults.typography;
            // Shifting left by 6 moves composable's bits into 0x1C00, so 0x20 becomes 0x800; the
            // shapes are material3's defaults.
            MaterialThemeKt.MaterialTheme(themedColorScheme, null, defaultTypography, composable, composer, (dirty << 6) & 0x1C00 | 0x180, 2);
        }
        // A non-null scope gets a lambda that re-runs applyThemeById with the same state and
        // composable, and with bit 0 of n set.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) (recomposer, ignored) -> {
                applyThemeById(state, composable, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
