/*
 * Holds a millisecond constant for one day.
 */
package app.wordsearch;

import java.util.concurrent.TimeUnit;

public abstract class Durations {
    /**
     * TimeUnit computes 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
