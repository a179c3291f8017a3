/*
 * Empty marker event; WelcomeStore answers it by emitting a NoEffect.
 */
package app.onboarding.welcome;

import app.util2.CommonUtils;

public final class NoEvent extends CommonUtils {}
