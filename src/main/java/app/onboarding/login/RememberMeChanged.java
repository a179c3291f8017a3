/*
 * View event carrying the new remember-me choice as a boolean.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class RememberMeChanged extends ViewEvent {
    public final boolean rememberMe;

    public RememberMeChanged(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
