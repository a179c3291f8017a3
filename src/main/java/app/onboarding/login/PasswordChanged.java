/*
 * View event carrying the current password field text, which must be non-null.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import events.ViewEvent;

public final class PasswordChanged extends ViewEvent {
    public final String password;

    public PasswordChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "password");
        this.password = str;
    }
}
