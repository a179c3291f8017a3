/*
 * View effect with no data, sent for login codes without specific mapping.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowGenericError extends ViewEffect {
}
