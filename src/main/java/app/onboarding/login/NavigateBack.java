/*
 * View effect with no data telling the screen to go back.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class NavigateBack extends ViewEffect {
}
