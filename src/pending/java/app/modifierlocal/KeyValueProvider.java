/*
 * Single-entry map backed by keyValue, which must be set before use. Keys are matched by identity,
 * and get on any other key fails a check.
 */
package app.modifierlocal;

import checks.Preconditions;

import app.util2.EventBus;

public final class KeyValueProvider extends EventBus {

    public LocalEntry keyValue;

    @Override
    public final boolean contains(LocalKey localKey) {
        return localKey == keyValue.getKey();
    }

    @Override
    public final Object get(LocalKey localKey) {
        if (localKey != keyValue.getKey()) {
            Preconditions.failCheck("Check failed.");
            throw null;
        }
        return keyValue.getValue();
    }
}
