package access;

/** Access policy a device reports to the service: allow or block. */
public enum AccessState {
    UNKNOWN,
    ALLOW,
    BLOCK
}
