/*
 * View effect with no data, signalling an unexpected error to the screen.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowUnexpectedError extends ViewEffect {
}
