package access;

/**
 * The access in force on the child's device: the state that the resolver works out and the device
 * reports to the service. The first eight keep the order of the callers' switch map
 * (AllowanceActionSwitchMap) and of the stored policy (app.model.AccessPolicy); the others are
 * named only by the older dashboard.
 */
public enum AccessState {
    OPEN,
    SCHEDULE_BLOCK,
    MANUAL_OPEN,
    MANUAL_BLOCK,
    ALLOWANCE_PLAYING,
    ALLOWANCE_PAUSED,
    ALLOWANCE_EXPIRED,
    WEB_FILTER_PERMISSION_NEEDED,
    NORMAL,
    FREE_TIME_BLOCK,
    FREE_TIME_UNBLOCK,
    ALLOWANCE_OUT;

    /**
     * Whether the device is open in this state (the dashboard's wifi mark): open, manually opened
     * or an allowance playing, the states in which the dashboard lights its sun.
     */
    public boolean isActive() {
        return this == OPEN || this == NORMAL || this == MANUAL_OPEN || this == FREE_TIME_UNBLOCK || this == ALLOWANCE_PLAYING;
    }
}
