package types;

/** Kind of a network rule: a daily schedule window or a one-off override. */
public enum RuleType {
    TEMPORAL,
    OVERRIDE
}
