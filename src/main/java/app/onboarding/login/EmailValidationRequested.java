/*
 * View event asking the view model to check a non-null email and record any error.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import events.ViewEvent;

public final class EmailValidationRequested extends ViewEvent {
    public final String email;

    public EmailValidationRequested(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        this.email = str;
    }
}
