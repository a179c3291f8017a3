/*
 * Moshi adapter that turns JSON strings into threeten LocalDate values and back. Reading parses
 * with ISO_LOCAL_DATE, and writing formats with the yyyy-MM-dd pattern.
 */
package com.calsato.shared.data.network.adapters;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.threeten.bp.jdk8.Jdk8Methods;

import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateAdapter {
    @FromJson
    public final LocalDate toLocalDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
        Jdk8Methods.requireNonNull(formatter, "formatter");
        // Text that is not a complete year-month-day date makes the formatter throw a
        // DateTimeParseException instead of returning null.
        LocalDate parsed = (LocalDate) formatter.parse(value, LocalDate.FROM);
        Intrinsics.checkNotNullExpressionValue(parsed, "parse(...)");
        return parsed;
    }

    @ToJson
    public final String toString(LocalDate value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Builds a new formatter from the pattern on each call.
        String format = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(value);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
