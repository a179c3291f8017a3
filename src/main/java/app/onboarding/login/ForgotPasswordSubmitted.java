/*
 * View event carrying the non-null email entered for a password reset request.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import events.ViewEvent;

public final class ForgotPasswordSubmitted extends ViewEvent {
    public final String email;

    public ForgotPasswordSubmitted(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        this.email = str;
    }
}
