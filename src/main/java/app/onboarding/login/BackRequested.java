/*
 * Marker view event with no data, asking the login screen to step back.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class BackRequested extends ViewEvent {
}
