package app.functional;

import java.io.Serializable;

/**
 * Holder that may or may not contain a value.
 */
public abstract class Optional2 implements Serializable {
    public abstract Object get();

    public abstract boolean isPresent();
}
