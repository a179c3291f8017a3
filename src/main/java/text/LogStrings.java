package text;

/**
 * The minifier's outlined string concatenation.
 */
public final class LogStrings {
    public static String combine(String first, String second) {
        return first + second;
    }
}
