/*
 * View effect with no data, emitted when device management was not removed.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowRemoveManagement extends ViewEffect {
}
