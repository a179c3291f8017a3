package e2;

/**
 * The minifier's outlined step of data-class hash codes (a project helper).
 */
public final class a_2 {
    /** Adds a non-null string's hash and multiplies by the next factor. */
    public static int d(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
