/*
 * Holds a pairing code string and a long expiry, with value equality, matching hashing, a readable
 * toString and copy helpers. The @Json names map the two constructor parameters to the JSON keys
 * pair_code and pair_code_expiry.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * This annotation lets Moshi find the companion PairCodeJsonAdapter class for PairCode by name.
 */
@JsonClass(generateAdapter = true)
public final class PairCode {
    private final String code;
    private final long expiry;

    /**
     * Bit 1 of mask keeps the current code and bit 2 keeps the current expiry. For example,
     * copy$default(p, null, 0, 3, null) returns a PairCode equal to p. marker is never read.
     */
    public static PairCode copy$default(PairCode pairCode, String code, long expiry, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = pairCode.code;
        }
        if ((mask & 2) != 0) {
            expiry = pairCode.expiry;
        }
        return pairCode.copy(code, expiry);
    }

    public final String component1() {
        return this.code;
    }

    public final long component2() {
        return this.expiry;
    }

    public final PairCode copy(@Json(name = "pair_code") String code, @Json(name = "pair_code_expiry") long expiry) {
        Intrinsics.checkNotNullParameter(code, "code");
        return new PairCode(code, expiry);
    }

    public int hashCode() {
        // The hash is 31 * code.hashCode() + Long.hashCode(expiry), built from the same two fields
        // that equals compares, so equal objects hash alike.
        int result = this.code.hashCode() * 31;
        long expiryValue = this.expiry;
        return Long.hashCode(expiryValue) + result;
    }

    public String toString() {
        return "PairCode(code=" + this.code + ", expiry=" + this.expiry + ")";
    }

    public PairCode(@Json(name = "pair_code") String code, @Json(name = "pair_code_expiry") long expiry) {
        // A null code is rejected with an exception before either field is set.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.expiry = expiry;
    }

    public final String getCodeValue() {
        return this.code;
    }

    public final long getExpiryValue() {
        return this.expiry;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairCode)) {
            return false;
        }
        PairCode pairCode = (PairCode) other;
        return Intrinsics.areEqual(this.code, pairCode.code) && this.expiry == pairCode.expiry;
    }
}
