/*
 * Map with no entries: contains is always false and get throws, so callers must check contains
 * first.
 */
package app.modifierlocal;

import app.util2.EventBus;

public final class EmptyLocalMap extends EventBus {
    public static final EmptyLocalMap INSTANCE = new EmptyLocalMap();

    @Override
    public final boolean contains(LocalKey localKey) {
        return false;
    }

    @Override
    public final Object get(LocalKey localKey) {
        throw new IllegalStateException("".toString());
    }
}
