/*
 * Defines two OCR modes, UNKNOWN and OCR, which Moshi maps to JSON strings identical to the
 * constant names.
 */
package app.model;

public enum OcrMode {
    @com.squareup.moshi.Json(name = "UNKNOWN")
    UNKNOWN,
    @com.squareup.moshi.Json(name = "OCR")
    OCR;
    
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
