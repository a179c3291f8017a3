package schedule;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

/**
 * The daily time of a schedule rule: the start time of day and how long the block lasts.
 */
public final class DailyWindow {
    public final LocalTime startTime;
    public final Duration duration;

    public DailyWindow(LocalTime startTime, Duration duration) {
        this.startTime = startTime;
        this.duration = duration;
    }
}
