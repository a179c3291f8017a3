package text;

/**
 * The minifier's outlined string concatenation.
 */
public final class LogStrings {
    public static String combine(String first, String second) {
        return first + second;
    }

    /** The builder's text with the value and the suffix after it. */
    public static String concat(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
