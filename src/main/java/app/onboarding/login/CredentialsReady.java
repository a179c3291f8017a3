/*
 * Navigation event that carries the obtained account credentials; the constructor rejects null
 * through Kotlin's parameter check before storing them.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import app.account.Credentials;
import ui.NavigationEvent;

public final class CredentialsReady extends NavigationEvent {
    public final Credentials credentials;

    public CredentialsReady(Credentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.credentials = credentials;
    }
}
