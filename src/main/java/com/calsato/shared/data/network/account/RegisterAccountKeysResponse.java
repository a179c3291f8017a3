/*
 * Immutable response value holding a required account key pair, read from and written to the JSON
 * key "acctkey". The constructor and copy reject a null pair, so equality, hashing and the text
 * form use the field without any null handling.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.AccountKeyPair;

@JsonClass(generateAdapter = true)
public final class RegisterAccountKeysResponse {
    public final AccountKeyPair accountKeyPair;

    /**
     * Throws NullPointerException on a null pair. The adapter enforces the same rule with its own
     * error before construction.
     */
    public RegisterAccountKeysResponse(@Json(name = "acctkey") AccountKeyPair accountKeyPair) {
        Intrinsics.checkNotNullParameter(accountKeyPair, "accountKeyPair");
        this.accountKeyPair = accountKeyPair;
    }

    public final RegisterAccountKeysResponse copy(@Json(name = "acctkey") AccountKeyPair accountKeyPair) {
        Intrinsics.checkNotNullParameter(accountKeyPair, "accountKeyPair");
        return new RegisterAccountKeysResponse(accountKeyPair);
    }

    @Override
    public final int hashCode() {
        // The hash is just the pair's own hash, since the field is never null.
        return this.accountKeyPair.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisterAccountKeysResponse)) {
            return false;
        } else {
            RegisterAccountKeysResponse response = (RegisterAccountKeysResponse)other;
            return Intrinsics.areEqual(this.accountKeyPair, response.accountKeyPair);
        }
    }

    @Override
    public final String toString() {
        return "RegisterAccountKeysResponse(accountKeyPair=" + this.accountKeyPair + ')';
    }
}
