package app.onboarding.login;

import events.ViewEvent;

/**
 * Full password text after an edit, stored into state as given.
 */
public final class PasswordChanged extends ViewEvent {
    public final String password;

    public PasswordChanged(String str) {
        H9.j_2.e(str, "password");
        this.password = str;
    }
}
