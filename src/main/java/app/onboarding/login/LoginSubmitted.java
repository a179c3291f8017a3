/*
 * View event submitting login input; the email is checked for null, while the password is stored
 * without a check.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import events.ViewEvent;

public final class LoginSubmitted extends ViewEvent {
    public final String email;
    public final String password;

    public LoginSubmitted(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "email");
        this.email = str;
        this.password = str2;
    }
}
