package app.theme;

public abstract class DarkThemeStyle {
    /**
     * Wraps mode 1, whose block only ever calls P() and draws nothing.
     */
    public static final T.a_2 style = new T.a_2(-283001296, ThemeBlockLambda.ONE_MODE_INSTANCE, false);
}
