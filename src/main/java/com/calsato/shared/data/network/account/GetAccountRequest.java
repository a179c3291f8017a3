/*
 * Immutable request value carrying an email, a password and an optional hash scheme, read and
 * written under the keys "email", "password" and "auth_scheme". Email and password must be
 * non-null, while the scheme may be null. Equality and hashing cover all three fields.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import account.api.HashType;

@JsonClass(
    generateAdapter = true
)
public final class GetAccountRequest {
    public final String email;
    public final String password;
    public final HashType authScheme;

    /**
     * Only email and password are null-checked; authScheme is stored as given, null included.
     */
    public GetAccountRequest(@Json(name = "email") String email, @Json(name = "password") String password, @Json(name = "auth_scheme")  HashType authScheme) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
        this.authScheme = authScheme;
    }

    public final GetAccountRequest copy(@Json(name = "email") String email, @Json(name = "password") String password, @Json(name = "auth_scheme")  HashType authScheme) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return new GetAccountRequest(email, password, authScheme);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with factor 31 and uses 0 for a null scheme: email 1, password 2
        // and no scheme give (1*31+2)*31+0 = 1023.
        int result = this.email.hashCode();
        result = result * 31 + this.password.hashCode();
        return result * 31 + (this.authScheme == null ? 0 : this.authScheme.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAccountRequest)) {
            return false;
        } else {
            GetAccountRequest request = (GetAccountRequest)other;
            if (!Intrinsics.areEqual(this.email, request.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, request.password)) {
                return false;
            } else {
                // The scheme is compared with ==, by reference rather than through equals, so two
                // null schemes match.
                return this.authScheme == request.authScheme;
            }
        }
    }

    @Override
    public final String toString() {
        return "GetAccountRequest(email=" + this.email + ", password=" + this.password + ", authScheme=" + this.authScheme + ')';
    }
}
