package app.restrictions;

/** Whether a system ACL entry allows or blocks its entity. */
public enum AccessDecision {
    UNKNOWN,
    ALLOW,
    BLOCK
}
