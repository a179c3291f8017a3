/*
 * Supplies four composable TextStyles built with ComposeCalls.textStyle, each on
 * ThemeDefaults.fontFamily with its own size, weight and last argument. Body and label take their
 * color from the nearest MaterialTheme color scheme, such as the one applyThemeById sets, so they
 * follow the theme. Title and caption stay on a fixed palette color.
 */
package app.theme;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeCalls;
import app.util.IntHolder;

public abstract class ThemeTextStyles {
    public static final IntHolder listItemCache = new IntHolder(4);

    /**
     * Each style method pairs startReplaceableGroup(key) with endReplaceableGroup() before it returns. Every method uses its own
     * key.
     */
    public static final TextStyle bodyTextStyle(Composer composer) {
        composer.startReplaceableGroup(690585369);
        // Body and label take their color from the current scheme (its primary variant). Title and
        // caption always use colorPrimary.
        TextStyle style2 = ComposeCalls.textStyle(ComposeCalls.primaryVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 16, null, ThemeDefaults.fontFamily, 24);
        composer.endReplaceableGroup();
        return style2;
    }

    public static final TextStyle titleTextStyle(Composer composer) {
        composer.startReplaceableGroup(-2079604515);
        // Across body, title, label and caption, size and last argument are 16/24, 20/24, 20/24
        // and 26/30; body passes null weight, and title is the only semibold one.
        TextStyle style2 = ComposeCalls.textStyle(ColorPalette.colorPrimary, 20, FontWeight.Companion.getSemiBold(), ThemeDefaults.fontFamily, 24);
        composer.endReplaceableGroup();
        return style2;
    }

    public static final TextStyle labelTextStyle(Composer composer) {
        composer.startReplaceableGroup(807850297);
        // Same size and last argument as title, but bold and with the scheme's color.
        TextStyle style2 = ComposeCalls.textStyle(ComposeCalls.primaryVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 20, FontWeight.Companion.getBold(), ThemeDefaults.fontFamily, 24);
        composer.endReplaceableGroup();
        return style2;
    }

    public static final TextStyle captionTextStyle(Composer composer) {
        composer.startReplaceableGroup(-370200125);
        // Largest of the four styles, bold.
        TextStyle style2 = ComposeCalls.textStyle(ColorPalette.colorPrimary, 26, FontWeight.Companion.getBold(), ThemeDefaults.fontFamily, 30);
        composer.endReplaceableGroup();
        return style2;
    }
}
