/*
 * Supplies fixed log texts lazily as Function0 objects handed to the logger. Each static instance
 * picks its text by index. Indexes 0 and 1 share one text, as do 2 and 3, so the instance used
 * tells which call site logged. Any index other than 0 to 4, including 5, yields ":onLost". The
 * arity 0 passed to Lambda matches Function0.
 */
package appmonitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogMessage extends Lambda implements Function0 {
    public final int index;

    public LogMessage(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "Requesting AppOpsManager from context returned null";
            case 1:
                return "Requesting AppOpsManager from context returned null";
            case 2:
                return "Failed to read value";
            case 3:
                return "Failed to read value";
            case 4:
                return ":onAvailable";
            default:
                return ":onLost";
        }
    }

    public static final LogMessage nullAppOpsFromDefault = new LogMessage(0, 0);
    public static final LogMessage nullAppOpsFromCheck = new LogMessage(0, 1);
    public static final LogMessage readFailureCheck = new LogMessage(0, 2);
    public static final LogMessage readFailureWatch = new LogMessage(0, 3);
    public static final LogMessage availableSuffix = new LogMessage(0, 4);
    public static final LogMessage lostSuffix = new LogMessage(0, 5);
}
