package app.onboarding.login;

import events.ViewEvent;

/**
 * Clears the notice, then starts a code request for this email.
 */
public final class RequestCodeSubmitted extends ViewEvent {
    public final String email;

    public RequestCodeSubmitted(String str) {
        H9.j_2.e(str, "email");
        this.email = str;
    }
}
