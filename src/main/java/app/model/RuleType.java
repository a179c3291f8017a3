/*
 * Defines the rule kinds UNKNOWN, ALLOW and BLOCK, each serialized by Moshi under a JSON name
 * equal to its constant name.
 */
package app.model;

public enum RuleType {
    @com.squareup.moshi.Json(name = "UNKNOWN")
    UNKNOWN,
    @com.squareup.moshi.Json(name = "ALLOW")
    ALLOW,
    @com.squareup.moshi.Json(name = "BLOCK")
    BLOCK;
    
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
