package app.model;

import app.json.JsonName;

public enum ReviewStatus {
    @JsonName(name = "NOT_REQUIRED")
    NOT_REQUIRED,
    @JsonName(name = "INCOMPLETE")
    INCOMPLETE,
    @JsonName(name = "COMPLETE")
    COMPLETE,
    @JsonName(name = "FAILED")
    FAILED;

    private ReviewStatus() {
    }
}
