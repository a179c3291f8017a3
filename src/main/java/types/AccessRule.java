package types;

/** Whether a system ACL entry allows or blocks its entity. */
public enum AccessRule {
    UNKNOWN,
    ALLOW,
    BLOCK
}
