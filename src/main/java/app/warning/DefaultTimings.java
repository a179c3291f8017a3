/*
 * Timing constants for warnings: an offset of zero and a five-minute window of 300,000 ms.
 */
package app.warning;

import java.util.concurrent.TimeUnit;

public abstract class DefaultTimings {
    public static final int showBeforeScheduledAccessOffset = 0;
    public static final long showNowDeltaMillis = TimeUnit.MINUTES.toMillis(5);
}
