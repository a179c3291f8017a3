/*
 * View effect with no data, emitted on screen load when remember-login is on.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowRememberMePrompt extends ViewEffect {
}
