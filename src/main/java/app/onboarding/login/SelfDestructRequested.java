/*
 * Marker view event asking the view model to attempt unenrollment.
 */
package app.onboarding.login;

import events.ViewEvent;

public final class SelfDestructRequested extends ViewEvent {
}
