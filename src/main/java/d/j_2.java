package d;

/**
 * The minifier's outlined step of data-class hash codes (a project helper).
 */
public final class j_2 {
    /** Adds a non-null value's hash and multiplies by the next factor. */
    public static int a(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    /** The last step of a data-class toString: a boolean field and the closing text. */
    public static String g(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
