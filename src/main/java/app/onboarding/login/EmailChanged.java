/*
 * View event carrying the current email field text, which must be non-null.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import events.ViewEvent;

public final class EmailChanged extends ViewEvent {
    public final String email;

    public EmailChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        this.email = str;
    }
}
