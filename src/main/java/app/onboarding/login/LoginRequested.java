/*
 * View event requesting a login with the given email and password; both must be non-null, checked
 * before either is stored.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import events.ViewEvent;

public final class LoginRequested extends ViewEvent {
    public final String email;
    public final String password;

    public LoginRequested(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        this.email = str;
        this.password = str2;
    }
}
