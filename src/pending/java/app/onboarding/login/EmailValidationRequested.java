package app.onboarding.login;

import events.ViewEvent;

/**
 * Validates the email, then stores it with a null or non-null error.
 */
public final class EmailValidationRequested extends ViewEvent {
    public final String email;

    public EmailValidationRequested(String str) {
        H9.j_2.e(str, "email");
        this.email = str;
    }
}
