/*
 * Constant message supplier that returns a fixed text, shaped as the Function0 that Logger methods
 * take and shared through INSTANCE.
 */
package app.schedules;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnsupportedDayViewIdMessage extends Lambda implements Function0 {
    public static final UnsupportedDayViewIdMessage INSTANCE = new UnsupportedDayViewIdMessage(0);

    @Override // functions.Function0
    public final Object invoke() {
        return "unsupported day of week view ID";
    }

    /**
     * The 0 passed to Lambda is its arity, matching a function that takes no arguments.
     */
    public UnsupportedDayViewIdMessage(int i) {
        super(i);
    }

}
