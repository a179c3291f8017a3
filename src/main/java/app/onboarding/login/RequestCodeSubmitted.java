/*
 * View event carrying the non-null email for which a login code is requested.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import events.ViewEvent;

public final class RequestCodeSubmitted extends ViewEvent {
    public final String email;

    public RequestCodeSubmitted(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        this.email = str;
    }
}
