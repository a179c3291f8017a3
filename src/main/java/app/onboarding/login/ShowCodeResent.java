/*
 * View effect with no data, emitted after a code resend request.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowCodeResent extends ViewEffect {
}
