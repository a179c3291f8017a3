package format;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

import org.threeten.bp.Instant;

/**
 * A time of day in the device's time format (12 or 24 hours) and time zone.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatTime(Context context, Instant instant) {
        return DateFormat.getTimeFormat(context).format(new Date(instant.toEpochMilli()));
    }
}
