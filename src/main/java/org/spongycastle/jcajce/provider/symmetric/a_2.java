package org.spongycastle.jcajce.provider.symmetric;

/**
 * The minifier's outlined steps of data-class hash codes (a project helper, not spongycastle's).
 */
public final class a_2 {
    /** Adds a flag's hash and multiplies by the next factor. */
    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
