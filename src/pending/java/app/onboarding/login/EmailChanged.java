package app.onboarding.login;

import events.ViewEvent;

/**
 * Full email text after an edit, stored into state as given.
 */
public final class EmailChanged extends ViewEvent {
    public final String email;

    public EmailChanged(String str) {
        H9.j_2.e(str, "email");
        this.email = str;
    }
}
