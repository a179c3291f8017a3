package app.util;

/**
 * The provider of the application context that the switching providers fall back to.
 */
public final class DefaultIntHolder {
    public static final IntHolder holder = new IntHolder(0);
}
