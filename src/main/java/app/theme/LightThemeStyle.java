/*
 * Wraps ThemeBlockLambda mode 0, which calls ThemeSettings.showScreen unless skipped.
 */
package app.theme;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LightThemeStyle {
    public static final ComposableLambdaImpl style = new ComposableLambdaImpl(-311928526, false, ThemeBlockLambda.ZERO_MODE_INSTANCE);
}
