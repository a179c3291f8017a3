/*
 * Immutable value that pairs a non-null code string with a long expiry, with equality, hashing and
 * text built from both fields.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

public final class PairCode {
    public final String code;
    public final long expiry;

    public PairCode(String code, long expiry) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairCode)) {
            return false;
        }
        PairCode pairCode = (PairCode) obj;
        if (!Intrinsics.areEqual(this.code, pairCode.code) || this.expiry != pairCode.expiry) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two PairCodes are equal only if both fields match. For example, with a code hash of 2
        // and an expiry of 5, the result is 2 * 31 + Long.hashCode(5) = 62 + 5 = 67.
        int hashCode = this.code.hashCode() * 31;
        return Long.hashCode(this.expiry) + hashCode;
    }

    @Override
    public final String toString() {
        return "PairCode(code=" + this.code + ", expiry=" + this.expiry + ")";
    }
}
