package types;

/** Which configuration a sync etag stands for. */
public enum ConfigScope {
    UNKNOWN,
    SYSTEM,
    ACCOUNT_CONFIG,
    OURPACT_USER_CONFIG,
    VEW_USER_CONFIG
}
