package app.warning;

import java.util.concurrent.TimeUnit;

public abstract class Durations {
    /**
     * A five-minute window, 300,000 ms, the same value as DefaultTimings.showNowDeltaMillis.
     */
    public static final long showNowDeltaMillis = TimeUnit.MINUTES.toMillis(5);
}
