package app.util2;

import java.util.Locale;

/**
 * What a parent types for an unenroll code (the code that the dashboard's version line shows):
 * the code's counterpart, lower-cased, as the parent-access login compares it with the lower-cased
 * password.
 */
public final class TextTransforms {
    private TextTransforms() {
    }

    public static String convert(String code) {
        return CodeRules.counterpart(code).toLowerCase(Locale.ROOT);
    }
}
