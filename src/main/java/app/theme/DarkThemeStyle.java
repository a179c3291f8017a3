package app.theme;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DarkThemeStyle {
    /**
     * Wraps mode 1, whose block only ever skips to its group end and draws nothing.
     */
    public static final ComposableLambdaImpl style = new ComposableLambdaImpl(-283001296, false, ThemeBlockLambda.ONE_MODE_INSTANCE);
}
