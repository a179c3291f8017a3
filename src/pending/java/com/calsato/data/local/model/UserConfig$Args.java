/*
 * Wraps a list of Analysis values with value equality on that list. The nested Analysis enum gives
 * the JSON names UNKNOWN and OCR.
 */
package com.calsato.data.local.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

public final class UserConfig$Args {
    public final List<Analysis> analyses;

    public UserConfig$Args(@NonNull List<? extends Analysis> analyses) {
        this.analyses = (List<Analysis>) analyses;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserConfig$Args)) {
            return false;
        }
        UserConfig$Args args = (UserConfig$Args) o;
        // Two instances are equal when their lists hold equal analyses in the same order, as
        // List.equals requires.
        return Objects.equals(analyses, args.analyses);
    }

    @Override
    public int hashCode() {
        return analyses != null ? analyses.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Args(analyses=" + analyses + ")";
    }

    @JsonClass(generateAdapter = false)
    public enum Analysis {
        @Json(name = "UNKNOWN") UNKNOWN,
        @Json(name = "OCR") OCR,
    }
}
