package app.device2;

/**
 * A special permission's state on the phone (its network form is permissions.PermissionStatus2).
 * PermissionStateCheck reads ordinals 1 and 2 as the states that need nothing done.
 */
public enum PermissionStatus2 {
    UNKNOWN,
    GRANTED,
    GRANTED_BUT_NOT_NEEDED,
    NOT_GRANTED,
    GRANTED_BUT_NEEDS_BACKGROUND
}
