/*
 * Shared no-argument function that returns a fixed log line for cancelling the show alarm;
 * INSTANCE is created with arity 0.
 */
package app.warning;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelShowAlarmLog extends Lambda implements Function0 {
    public static final CancelShowAlarmLog INSTANCE = new CancelShowAlarmLog(0);

    @Override
    public final Object invoke() {
        return "cancelling show alarm";
    }

    public CancelShowAlarmLog(int arity) {
        super(arity);
    }
}
