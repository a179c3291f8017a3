/*
 * Marker view event asking the view model for a back navigation.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class NavigateBackRequested extends ViewEvent {
}
