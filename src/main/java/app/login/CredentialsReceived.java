/*
 * ViewBase subtype carrying received Credentials; construction throws on null, so the final field
 * is never null.
 */
package app.login;

import app.account.Credentials;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.ViewBase;

public final class CredentialsReceived extends ViewBase {
    public final Credentials credentials;

    public CredentialsReceived(Credentials credentials) {
        super();
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.credentials = credentials;
    }
}
