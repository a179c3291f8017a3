package app.functional;

/**
 * Maps one object to another. Input and output are untyped.
 */
public interface Transformer {
    Object apply(Object obj);
}
