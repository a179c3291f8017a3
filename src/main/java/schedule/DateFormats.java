package schedule;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The date-time texts of the service's rules.
 */
public final class DateFormats {

    /**
     * The start of a manual rule, a UTC date and time ahead of its duration, e.g.
     * "2026-12-14T16:30:00PT30M". The tree names the formatter but not its pattern: ISO local date
     * and time is a guess.
     */
    public static final DateTimeFormatter START_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
}
