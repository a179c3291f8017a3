/*
 * View event carrying the entered code string, stored without a null check.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class CodeChanged extends ViewEvent {
    public final String code;

    public CodeChanged(String str) {
        this.code = str;
    }
}
