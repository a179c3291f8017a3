package app.theme;

public abstract class LightThemeStyle {
    /**
     * Wraps mode 0, so this style draws the theme settings screen.
     */
    public static final T.a_2 style = new T.a_2(-311928526, ThemeBlockLambda.ZERO_MODE_INSTANCE, false);
}
