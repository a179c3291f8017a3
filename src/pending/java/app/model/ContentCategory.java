package app.model;

import app.json.JsonName;

/**
 * Each constant is serialized under its JsonName value, so renaming a constant keeps the wire
 * name.
 */
public enum ContentCategory {
    @JsonName(name = "PROFANITY")
    PROFANITY,
    @JsonName(name = "VIOLENCE")
    VIOLENCE,
    @JsonName(name = "SEXUAL_CONTENT")
    SEXUAL_CONTENT,
    @JsonName(name = "SUBSTANCE_ABUSE")
    SUBSTANCE_ABUSE,
    @JsonName(name = "CUSTOM")
    CUSTOM;

    private ContentCategory() {
    }
}
