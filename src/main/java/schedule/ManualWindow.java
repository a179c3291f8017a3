package schedule;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * The time of a parent's manual grant or block: its start and, when it ends by itself, how long it
 * lasts (null until it is lifted).
 */
public final class ManualWindow {
    public final Instant start;
    public final Duration duration;

    public ManualWindow(Instant start, Duration duration) {
        this.start = start;
        this.duration = duration;
    }
}
