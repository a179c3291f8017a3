package model;

/**
 * The kind of a stored rule (the Rules table's rule_type column, stored by its ordinal).
 */
public enum DbRuleType {
    MANUAL_BLOCK,
    MANUAL_ALLOW,
    SCHEDULE_BLOCK
}
