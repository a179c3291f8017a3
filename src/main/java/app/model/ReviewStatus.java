/*
 * Review state values, serialized by Moshi under their own constant names.
 */
package app.model;

import com.squareup.moshi.Json;

public enum ReviewStatus {
    @Json(name = "NOT_REQUIRED")
    NOT_REQUIRED,
    @Json(name = "INCOMPLETE")
    INCOMPLETE,
    @Json(name = "COMPLETE")
    COMPLETE,
    @Json(name = "FAILED")
    FAILED;

    private ReviewStatus() {
    }
}
