package helpers;

/**
 * The minifier's outlined steps of data-class hash codes.
 */
public final class LogFormatter {
    /** Adds a string's hash and multiplies by the next factor. */
    public static int combineHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Multiplies by the factor and adds a nullable string's hash. */
    public static int hash(int hash, int factor, String value) {
        return hash * factor + (value == null ? 0 : value.hashCode());
    }

    /** Appends the last value and the closing text of a toString, and returns the whole. */
    public static String finish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
