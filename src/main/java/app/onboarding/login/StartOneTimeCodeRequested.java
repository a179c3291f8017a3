/*
 * Marker view event that makes the view model emit StartOneTimeCodeFlow.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class StartOneTimeCodeRequested extends ViewEvent {
}
