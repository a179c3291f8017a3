/*
 * Marker view event sent when the login screen has loaded.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class ScreenLoaded extends ViewEvent {
}
