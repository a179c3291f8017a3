package app.restrictions;

/** When an app may be used: never, as the schedule says, or always (an app directive's permission). */
public enum ScheduleModel {
    NEVER,
    SCHEDULE,
    ALWAYS
}
