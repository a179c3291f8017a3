/*
 * View effect with no data, emitted for either SSO-account-required login code.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowSsoAccountRequired extends ViewEffect {
}
