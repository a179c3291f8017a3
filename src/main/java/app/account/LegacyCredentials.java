/*
 * Holds an account id with a single account secret as one Credentials form. Both values must be
 * non-null, and both define equality and hashing.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyCredentials extends Credentials {
    public final String accountId;
    public final String accountSecret;

    public LegacyCredentials(String accountId, String accountSecret) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountSecret, "accountSecret");
        this.accountId = accountId;
        this.accountSecret = accountSecret;
    }

    @Override // app.account.Credentials
    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegacyCredentials)) {
            return false;
        }
        LegacyCredentials legacyCredentials = (LegacyCredentials) o;
        String str = legacyCredentials.accountId;
        // Both fields must match. Credentials of another kind, such as ScopedCredentials with the
        // same account id, are never equal.
        return Intrinsics.areEqual(this.accountId, str) && Intrinsics.areEqual(this.accountSecret, legacyCredentials.accountSecret);
    }

    @Override
    public final int hashCode() {
        // The result is the secret hash plus 31 times the id hash, so a change in either field
        // usually changes it.
        return this.accountSecret.hashCode() + (this.accountId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LegacyCredentials(accountId=" + this.accountId + ", accountSecret=" + this.accountSecret + ")";
    }
}
