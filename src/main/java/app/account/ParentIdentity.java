/*
 * Identifies a user on a specific device under an account, along with its credentials. It has the
 * same fields and value behavior as ChildIdentity but is a separate type. The constructor stores
 * its arguments without checking them.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import helpers.LogFormatter;

public final class ParentIdentity extends UserIdentity {
    public final String accountId;
    public final String userId;
    public final String deviceId;
    public final Credentials credentials;

    public ParentIdentity(String accountId, String userId, String deviceId, Credentials credentials) {
        this.accountId = accountId;
        this.userId = userId;
        this.deviceId = deviceId;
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

    @Override // app.account.UserIdentity
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParentIdentity)) {
            return false;
        }
        ParentIdentity parentIdentity = (ParentIdentity) o;
        String str = parentIdentity.accountId;
        // Fields are compared in turn, and the check stops at the first mismatch. A ChildIdentity
        // never matches, even with identical values.
        return Intrinsics.areEqual(this.accountId, str) && Intrinsics.areEqual(this.userId, parentIdentity.userId) && Intrinsics.areEqual(this.deviceId, parentIdentity.deviceId) && Intrinsics.areEqual(this.credentials, parentIdentity.credentials);
    }

    @Override
    public final int hashCode() {
        // Folds accountId times 31 with userId, then with deviceId, via combineHash, and adds the
        // credentials hash last, following the order equals uses.
        return this.credentials.hashCode() + LogFormatter.combineHash(LogFormatter.combineHash(this.accountId.hashCode() * 31, 31, this.userId), 31, this.deviceId);
    }

    @Override
    public final String toString() {
        return "ParentIdentity(accountId=" + this.accountId + ", userId=" + this.userId + ", deviceId=" + this.deviceId + ", credentials=" + this.credentials + ")";
    }
}
