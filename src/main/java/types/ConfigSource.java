package types;

/** Owner of a sync etag's configuration. */
public enum ConfigSource {
    UNKNOWN,
    SYSTEM,
    ACCOUNT,
    USER
}
