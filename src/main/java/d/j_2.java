package d;

/**
 * The minifier's outlined step of data-class hash codes (a project helper).
 */
public final class j_2 {
    /** Adds a non-null value's hash and multiplies by the next factor. */
    public static int a(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
