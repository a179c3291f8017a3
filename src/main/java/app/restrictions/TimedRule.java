/*
 * Extends Rule2 with a start instant and a duration for timed rules.
 */
package app.restrictions;

import org.threeten.bp.Instant;
import org.threeten.bp.Duration;

public abstract class TimedRule extends Rule2 {
    public abstract Duration getDuration();

    public abstract Instant getStartTime();
}
