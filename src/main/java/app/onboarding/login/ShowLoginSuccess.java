/*
 * View effect with no data, sent on the reset path returning to login.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowLoginSuccess extends ViewEffect {
}
