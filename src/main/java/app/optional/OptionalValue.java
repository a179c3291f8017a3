/*
 * Wraps a single value that may be null, so that absence can be passed around as an object with
 * value-based equality.
 */
package app.optional;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class OptionalValue<T> {
    public final T value;

    public OptionalValue(T obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalValue)) {
            return false;
        }
        OptionalValue optionalValue = (OptionalValue) other;
        // The wrapped values are compared null-safely, so two wrappers around null are equal.
        return !Intrinsics.areEqual(this.value, optionalValue.value) ? false : true;
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        // A null value hashes to 0, which keeps hashCode consistent with equals for null wrappers.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional(value=" + this.value + ')';
    }
}
