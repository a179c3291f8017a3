package app.onboarding.login;

import app.account.Credentials;
import ui.NavigationEvent;

/**
 * Navigation event holding one Credentials object, set at construction.
 */
public final class CredentialsReady extends NavigationEvent {
    public final Credentials credentials;

    public CredentialsReady(Credentials credentials) {
        H9.j_2.e(credentials, "credentials");
        this.credentials = credentials;
    }
}
