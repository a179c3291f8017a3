package org.spongycastle.jcajce.provider.symmetric;

/**
 * The minifier's outlined steps of data-class hash codes (a project helper, not spongycastle's).
 */
public final class a_2 {
    /** Adds a flag's hash and multiplies by the next factor. */
    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Builds a string of the given capacity from text; check names the result for the null check. */
    public static String f(int capacity, String text, String check) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
