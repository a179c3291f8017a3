/*
 * Navigation event with no data leading to the home destination.
 */
package app.onboarding.login;

import ui.NavigationEvent;

public final class NavigateToHome extends NavigationEvent {
}
