/*
 * Pairs an account id with its credentials as an immutable identity. Equality, hashing and the
 * text form are built from both fields, so two instances with an equal id and equal credentials
 * act as the same map key.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountIdentity extends Identity {
    public final String accountId;
    public final Credentials credentials;

    public AccountIdentity(String accountId, Credentials credentials) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.accountId = accountId;
        this.credentials = credentials;
    }

    @Override // app.account.Identity
    public final String getAccountId() {
        return this.accountId;
    }

    @Override // app.account.Identity
    public final Credentials getCredentials() {
        return this.credentials;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountIdentity)) {
            return false;
        }
        AccountIdentity accountIdentity = (AccountIdentity) o;
        String str = accountIdentity.accountId;
        return Intrinsics.areEqual(this.accountId, str) && Intrinsics.areEqual(this.credentials, accountIdentity.credentials);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. An account id hash of 2 and a credentials hash
        // of 5 give 5 + 2 * 31 = 67, and int overflow wraps silently.
        return this.credentials.hashCode() + (this.accountId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccountIdentity(accountId=" + this.accountId + ", credentials=" + this.credentials + ")";
    }
}
