/*
 * Immutable request value holding a single required string under the JSON key "secret". The
 * constructor and copy reject null, so hashing and equality rely on the string directly. Two
 * requests are equal exactly when their strings are equal.
 */
package com.calsato.shared.data.network.account;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RetrieveKeyRequest {
    public final String secret;

    /**
     * A null argument throws NullPointerException before the field is set.
     */
    public RetrieveKeyRequest(@Json(name = "secret") String secret) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.secret = secret;
    }

    public final RetrieveKeyRequest copy(@Json(name = "secret") String secret) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        return new RetrieveKeyRequest(secret);
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hash, which keeps it consistent with equals comparing only
        // this field.
        return this.secret.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RetrieveKeyRequest)) {
            return false;
        } else {
            RetrieveKeyRequest request = (RetrieveKeyRequest)other;
            return Intrinsics.areEqual(this.secret, request.secret);
        }
    }

    @Override
    public final String toString() {
        return "RetrieveKeyRequest(secret=" + this.secret + ')';
    }
}
