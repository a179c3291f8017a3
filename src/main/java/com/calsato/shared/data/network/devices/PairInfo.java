/*
 * Holds a pairing code as an immutable value; both the constructor and copy reject a null code.
 * The pair_code annotation ties the property to the JSON key that PairInfoJsonAdapter reads and
 * writes.
 */
package com.calsato.shared.data.network.devices;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PairInfo {
    public final String pairCode;

    public String toString() {
        return new StringBuilder("PairInfo(pairCode=").append(this.pairCode).append(")").toString();
    }

    public PairInfo(@Json(name = "pair_code") String pairCode) {
        Intrinsics.checkNotNullParameter(pairCode, "pairCode");
        this.pairCode = pairCode;
    }

    public final PairInfo copy(@Json(name = "pair_code") String pairCode) {
        Intrinsics.checkNotNullParameter(pairCode, "pairCode");
        return new PairInfo(pairCode);
    }

    /**
     * Equality and hashing depend only on pairCode, so two instances with the same code are
     * interchangeable as map or set keys.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PairInfo)) {
            return false;
        } else {
            PairInfo pairInfo = (PairInfo) other;
            return Intrinsics.areEqual(this.pairCode, pairInfo.pairCode);
        }
    }

    public int hashCode() {
        return this.pairCode.hashCode();
    }

}
