package access;

/** The access in force on the child's device, as the device reports it to the service. */
public enum AccessState {
    NORMAL,
    OPEN,
    SCHEDULE_BLOCK,
    MANUAL_BLOCK,
    MANUAL_OPEN,
    FREE_TIME_BLOCK,
    FREE_TIME_UNBLOCK,
    ALLOWANCE_PLAYING,
    ALLOWANCE_PAUSED,
    ALLOWANCE_OUT,
    ALLOWANCE_EXPIRED,
    WEB_FILTER_PERMISSION_NEEDED
}
