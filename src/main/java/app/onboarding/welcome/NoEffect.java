/*
 * Empty marker effect that WelcomeStore emits when it receives a NoEvent.
 */
package app.onboarding.welcome;

import app.presenter.ViewBase;

public final class NoEffect extends ViewBase {}
