/*
 * Marker view event with no data, asking for the code to be resent.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class CodeResendRequested extends ViewEvent {
}
