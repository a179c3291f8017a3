/*
 * A no-argument function object whose invoke always returns the same push-service wake-up failure
 * text, shared through one static instance.
 */
package app.push;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class WakeUpFailureMessage extends Lambda implements Function0 {
    public static final WakeUpFailureMessage instance = new WakeUpFailureMessage(0);
    @Override
    public final Object invoke() {
        return "Failed to wake up push service";
    }
    public WakeUpFailureMessage(final int i) {
        super(i);
    }
}
