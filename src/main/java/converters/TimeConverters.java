package converters;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Room type converter of the times the tables store as numbers: an Instant as epoch milliseconds,
 * a Duration as milliseconds. Null stays null both ways.
 */
public final class TimeConverters {

    /** Epoch milliseconds of the instant. */
    public static Long instantToMillis(Instant instant) {
        return instant != null ? Long.valueOf(instant.toEpochMilli()) : null;
    }

    /** The instant of the epoch milliseconds. */
    public static Instant millisToInstant(Long millis) {
        return millis != null ? Instant.ofEpochMilli(millis.longValue()) : null;
    }

    /** Milliseconds of the duration. */
    public static Long durationToMillis(Duration duration) {
        return duration != null ? Long.valueOf(duration.toMillis()) : null;
    }

    /** The duration of the milliseconds. */
    public static Duration millisToDuration(Long millis) {
        return millis != null ? Duration.ofMillis(millis.longValue()) : null;
    }
}
