package e2;

/**
 * The minifier's outlined step of data-class hash codes (a project helper).
 */
public final class a_2 {
    /** Adds a non-null string's hash and multiplies by the next factor. */
    public static int d(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds an int and multiplies by the next factor. */
    public static int b(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Adds a long's hash and multiplies by the next factor. */
    public static int c(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
