package helpers;

/**
 * The minifier's outlined steps of data-class hash codes and toString texts.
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

    /** Adds an int and multiplies by the next factor. */
    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Adds a long's hash and multiplies by the next factor. */
    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Adds a flag's hash and multiplies by the next factor. */
    public static int combineFlag(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds a non-null value's hash and multiplies by the next factor. */
    public static int combineObject(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    /** Appends the last value and the closing text of a toString, and returns the whole. */
    public static String finish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The last step of a toString: a boolean field and the closing text. */
    public static String finish(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Builds a string of the given capacity from text; check names the result for the null check. */
    public static String buildString(int capacity, String text, String check) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
