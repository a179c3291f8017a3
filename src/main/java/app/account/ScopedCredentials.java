/*
 * Holds an account id together with a secret and that secret's id, as a second Credentials form
 * beside LegacyCredentials. All three strings must be non-null, and all take part in equality,
 * hashing and the text form.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import format.IndentUtils;

import helpers.LogFormatter;

public final class ScopedCredentials extends Credentials {
    public final String accountId;
    public final String secret;
    public final String secretId;

    public ScopedCredentials(String accountId, String secret, String secretId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(secretId, "secretId");
        this.accountId = accountId;
        this.secret = secret;
        this.secretId = secretId;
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
        if (!(o instanceof ScopedCredentials)) {
            return false;
        }
        ScopedCredentials scopedCredentials = (ScopedCredentials) o;
        String str = scopedCredentials.accountId;
        return Intrinsics.areEqual(this.accountId, str) && Intrinsics.areEqual(this.secret, scopedCredentials.secret) && Intrinsics.areEqual(this.secretId, scopedCredentials.secretId);
    }

    @Override
    public final int hashCode() {
        // Folds accountId times 31 with the secret through combineHash, then adds the secretId
        // hash directly. Two credentials that differ only in secretId still feed different values
        // into the sum.
        return this.secretId.hashCode() + LogFormatter.combineHash(this.accountId.hashCode() * 31, 31, this.secret);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScopedCredentials(accountId=");
        sb.append(this.accountId);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", secretId=");
        // The last field and the closing parenthesis go through appendAndBuild, whose return value
        // becomes the text.
        return IndentUtils.appendAndBuild(sb, this.secretId, ")");
    }
}
