/*
 * Marker view event sent when the forgot-password step is abandoned.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class ForgotPasswordCancelled extends ViewEvent {
}
