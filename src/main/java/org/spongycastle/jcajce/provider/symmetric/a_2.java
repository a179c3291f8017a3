package org.spongycastle.jcajce.provider.symmetric;

/** Outlined hashCode steps. */
public final class a_2 {
    private a_2() {
    }

    /** One step of a data class's hash: (hash + the boolean's hash) * multiplier. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
