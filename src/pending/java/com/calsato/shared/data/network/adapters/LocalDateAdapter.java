package com.calsato.shared.data.network.adapters;

import intrinsics.Intrinsics;

import json.FromJson;
import json.ToJson;

import checks.Preconditions;

import time.TimeValue;

import timeformat.IsoFormatter;

public final class LocalDateAdapter {
    /**
     * Parses ISO local-date text (year-month-day) from JSON. Malformed text makes the parse throw
     * instead of returning null.
     */
    @FromJson
    public final TimeValue toLocalDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        IsoFormatter formatter = IsoFormatter.LOCAL_DATE;
        Preconditions.checkNotNull(formatter, "formatter");
        TimeValue parsed = (TimeValue) formatter.parse(value, TimeValue.QUERY);
        Intrinsics.checkNotNullExpressionValue(parsed, "parse(...)");
        return parsed;
    }

    /**
     * Writes the same year-month-day shape the reader accepts, so values round-trip unchanged.
     */
    @ToJson
    public final String toString(TimeValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String format = IsoFormatter.ofPattern("yyyy-MM-dd").format(value);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
