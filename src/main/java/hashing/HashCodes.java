package hashing;

/**
 * The minifier's outlined step of data-class hash codes.
 */
public final class HashCodes {
    /** Adds a string's hash and multiplies by the next factor. */
    public static int combine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
