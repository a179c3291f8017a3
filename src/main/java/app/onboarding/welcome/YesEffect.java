/*
 * Empty marker effect that WelcomeStore emits when it receives a YesEvent.
 */
package app.onboarding.welcome;

import app.presenter.ViewBase;

public final class YesEffect extends ViewBase {}
