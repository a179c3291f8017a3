/*
 * Identifies a user on a specific device under an account, together with the credentials used to
 * act for it. All four fields must be non-null and all take part in equality, hashing and the text
 * form. Because equals checks its own class, a child and a parent identity with identical fields
 * are never equal.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import helpers.LogFormatter;

public final class ChildIdentity extends UserIdentity {
    public final String accountId;
    public final String userId;
    public final String deviceId;
    public final Credentials credentials;

    /**
     * Fails at once with an exception naming the parameter if any argument is null.
     */
    public ChildIdentity(String accountId, String userId, String deviceId, Credentials credentials) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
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
        if (!(o instanceof ChildIdentity)) {
            return false;
        }
        ChildIdentity childIdentity = (ChildIdentity) o;
        String str = childIdentity.accountId;
        return Intrinsics.areEqual(this.accountId, str) && Intrinsics.areEqual(this.userId, childIdentity.userId) && Intrinsics.areEqual(this.deviceId, childIdentity.deviceId) && Intrinsics.areEqual(this.credentials, childIdentity.credentials);
    }

    @Override
    public final int hashCode() {
        // Folds accountId times 31 with userId, then with deviceId, through combineHash with
        // multiplier 31, and adds the credentials hash last. This follows the same field order
        // that equals compares.
        return this.credentials.hashCode() + LogFormatter.combineHash(LogFormatter.combineHash(this.accountId.hashCode() * 31, 31, this.userId), 31, this.deviceId);
    }

    @Override
    public final String toString() {
        return "ChildIdentity(accountId=" + this.accountId + ", userId=" + this.userId + ", deviceId=" + this.deviceId + ", credentials=" + this.credentials + ")";
    }
}
