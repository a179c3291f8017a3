package app.functional;

/**
 * Produces a value on demand. The result is untyped.
 */
public interface Supplier {
    Object get();
}
