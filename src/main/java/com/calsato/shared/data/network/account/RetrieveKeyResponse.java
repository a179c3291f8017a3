/*
 * Immutable response value holding an account key pair read from the JSON key "acctkey", where the
 * pair may be absent. Nothing is null-checked, so equality, hashing and the text form each handle
 * a null pair.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.AccountKeyPair;

@JsonClass(generateAdapter = true)
public final class RetrieveKeyResponse {
    public final AccountKeyPair accountKeyPair;

    /**
     * Any pair, null included, is stored as given.
     */
    public RetrieveKeyResponse(@Json(name = "acctkey") AccountKeyPair accountKeyPair) {
        super();
        this.accountKeyPair = accountKeyPair;
    }

    public final RetrieveKeyResponse copy(@Json(name = "acctkey") AccountKeyPair accountKeyPair) {
        return new RetrieveKeyResponse(accountKeyPair);
    }

    @Override
    public final int hashCode() {
        // A null pair hashes to 0, and two responses without a pair compare equal through the
        // null-tolerant areEqual.
        return this.accountKeyPair == null ? 0 : this.accountKeyPair.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RetrieveKeyResponse)) {
            return false;
        } else {
            RetrieveKeyResponse response = (RetrieveKeyResponse)other;
            return Intrinsics.areEqual(this.accountKeyPair, response.accountKeyPair);
        }
    }

    @Override
    public final String toString() {
        return "RetrieveKeyResponse(accountKeyPair=" + this.accountKeyPair + ')';
    }
}
