/*
 * Navigation event starting the one-time code flow with no prefilled email. All instances are
 * equal and hash to 0, so repeated emissions compare equal, and the text always reports
 * prefillEmail as null.
 */
package app.onboarding.login;

import kotlin.jvm.internal.Intrinsics;
import ui.NavigationEvent;

public final class StartOneTimeCodeFlow extends NavigationEvent {
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartOneTimeCodeFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "StartOneTimeCodeFlow(prefillEmail=null)";
    }
}
