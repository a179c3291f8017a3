/*
 * View effect with no data, sent when login reports no network connection.
 */
package app.onboarding.login;

import ui.ViewEffect;

public final class ShowNoNetworkError extends ViewEffect {
}
