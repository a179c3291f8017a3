/*
 * Immutable response value holding one optional account key pair, read from the JSON key
 * "acctkey". The pair may be null, and equality, hashing and the text form each handle that case.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.AccountKeyPair;

@JsonClass(generateAdapter = true)
public final class LookUpKeyResponse {
    public final AccountKeyPair accountKeyPair;

    /**
     * There is no null check, so a response without a key pair is a valid instance.
     */
    public LookUpKeyResponse(@Json(name = "acctkey") AccountKeyPair accountKeyPair) {
        super();
        this.accountKeyPair = accountKeyPair;
    }

    public final LookUpKeyResponse copy(@Json(name = "acctkey") AccountKeyPair accountKeyPair) {
        return new LookUpKeyResponse(accountKeyPair);
    }

    @Override
    public final int hashCode() {
        // A null pair hashes to 0, so two empty responses hash alike and also compare equal
        // through the null-tolerant areEqual.
        return this.accountKeyPair == null ? 0 : this.accountKeyPair.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LookUpKeyResponse)) {
            return false;
        } else {
            LookUpKeyResponse response = (LookUpKeyResponse)other;
            return Intrinsics.areEqual(this.accountKeyPair, response.accountKeyPair);
        }
    }

    @Override
    public final String toString() {
        return "LookUpKeyResponse(accountKeyPair=" + this.accountKeyPair + ')';
    }
}
