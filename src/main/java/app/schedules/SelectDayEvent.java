package app.schedules;

import org.threeten.bp.DayOfWeek;

import app.util2.CommonUtils;

/**
 * Carries the day to select. SchedulesViewModel hands that day to a main-thread callback.
 */
public final class SelectDayEvent extends CommonUtils {

    // -- Fields

    /** The day to select. */
    public final DayOfWeek day;

    // -- Constructor

    /** Creates a new instance. */
    public SelectDayEvent(DayOfWeek day) {
        this.day = day;
    }
}
