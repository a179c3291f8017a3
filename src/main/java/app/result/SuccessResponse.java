/*
 * LoginResult variant for a successful outcome that wraps any value, null included, with equality
 * and hashing based on that value.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResponse extends LoginResult {
    public final Object value;

    public SuccessResponse(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResponse)) {
            return false;
        }
        SuccessResponse other = (SuccessResponse) o;
        // areEqual treats two nulls as equal and otherwise calls equals, so wrappers of equal
        // values compare equal.
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value hashes to 0, which keeps hashCode consistent with equals for null payloads.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "SuccessDataResponse(value=" + this.value + ")";
    }
}
