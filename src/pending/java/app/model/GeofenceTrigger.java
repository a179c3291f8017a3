package app.model;

import app.json.JsonName;

/**
 * The JsonName values match the constant names exactly.
 */
public enum GeofenceTrigger {
    @JsonName(name = "ENTRY")
    ENTRY,
    @JsonName(name = "EXIT")
    EXIT;

    private GeofenceTrigger() {
    }
}
