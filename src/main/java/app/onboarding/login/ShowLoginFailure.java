/*
 * View effect with no data, sent for unmatched password-reset result codes.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowLoginFailure extends ViewEffect {
}
