/*
 * View effect with no data, emitted by SendPasswordResetEmail for result ordinal 2.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowPasswordResetSent extends ViewEffect {
}
