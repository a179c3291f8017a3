/*
 * Navigation event with no data returning to the login form.
 */
package app.onboarding.login;

import ui.NavigationEvent;

public final class NavigateBackToLogin extends NavigationEvent {
}
