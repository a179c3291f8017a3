/*
 * Reads and writes Usage records as JSON objects keyed user_id, requested_state, time_limit,
 * time_used, time_remaining, usage_date, request_ts and devices_in_use. The constructor gets one
 * delegate adapter per distinct field type from Moshi, and one int adapter serves all three
 * counters. fromJson stores each known key in a boxed local, skips other keys, and after the
 * object closes requires every key to have appeared with a non-null value before calling the Usage
 * constructor. writeUsage emits the eight keys in the same fixed order through the get...Value
 * getters.
 */
package com.calsato.shared.data.network.model;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import org.threeten.bp.LocalDate;

import java.util.List;

public final class UsageJsonAdapter extends JsonAdapter {
    /**
     * The position of each name is the index the switch in fromJson matches: user_id is 0 and
     * devices_in_use is 7.
     */
    private final Options options = Options.of("user_id", "requested_state", "time_limit", "time_used", "time_remaining", "usage_date",
            "request_ts", "devices_in_use");
    private final JsonAdapter userIdAdapter;
    private final JsonAdapter requestedStateAdapter;
    /**
     * Shared by time_limit, time_used and time_remaining; the name "timeLimit" only labels the
     * lookup and does not limit where the adapter is used.
     */
    private final JsonAdapter intAdapter;
    private final JsonAdapter usageDateAdapter;
    private final JsonAdapter longAdapter;
    private final JsonAdapter devicesInUseAdapter;

    public UsageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        java.util.Set annotations = kotlin.collections.SetsKt.emptySet();
        userIdAdapter = moshi.adapter(stringClass, annotations, "userId");
        this.requestedStateAdapter = moshi.adapter(AllowanceState.class, annotations, "requestedState");
        intAdapter = moshi.adapter(int.class, annotations, "timeLimit");
        usageDateAdapter = moshi.adapter(LocalDate.class, annotations, "usageDate");
        longAdapter = moshi.adapter(long.class, annotations, "requestTs");
        // A parameterized List<String> type is required so the delegate reads the array elements
        // as strings; a raw List.class would not state the element type.
        devicesInUseAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "devicesInUse");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        writeUsage(writer, (Usage) value);
    }

    @Override
    public Usage fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed types let null mean the key has not been seen yet, kept apart from a real value of
        // 0.
        Integer timeLimit = null;
        Integer timeUsed = null;
        String userId = null;
        Integer timeRemaining = null;
        Long requestTs = null;
        AllowanceState requestedState = null;
        LocalDate usageDate = null;
        List devicesInUse = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Any key not in options gets -1; its name and value are both consumed so reading
                // continues at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = (String) userIdAdapter.fromJson(reader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader);
                    }
                    // Here continue and break act the same, since the switch is the last statement
                    // in the loop body; either one moves on to the next key.
                    continue;
                case 1:
                    requestedState = (AllowanceState) requestedStateAdapter.fromJson(reader);
                    if (requestedState == null) {
                        throw Util.unexpectedNull("requestedState", "requested_state", reader);
                    }
                    break;
                case 2:
                    // The null check covers a JSON null passed back by the delegate; a key given
                    // twice overwrites the earlier value.
                    timeLimit = (Integer) intAdapter.fromJson(reader);
                    if (timeLimit == null) {
                        throw Util.unexpectedNull("timeLimit", "time_limit", reader);
                    }
                    break;
                case 3:
                    timeUsed = (Integer) intAdapter.fromJson(reader);
                    if (timeUsed == null) {
                        throw Util.unexpectedNull("timeUsed", "time_used", reader);
                    }
                    break;
                case 4:
                    timeRemaining = (Integer) intAdapter.fromJson(reader);
                    if (timeRemaining == null) {
                        throw Util.unexpectedNull("timeRemaining", "time_remaining", reader);
                    }
                    break;
                case 5:
                    usageDate = (LocalDate) usageDateAdapter.fromJson(reader);
                    if (usageDate == null) {
                        throw Util.unexpectedNull("usageDate", "usage_date", reader);
                    }
                    break;
                case 6:
                    requestTs = (Long) longAdapter.fromJson(reader);
                    if (requestTs == null) {
                        throw Util.unexpectedNull("requestTs", "request_ts", reader);
                    }
                    break;
                case 7:
                    devicesInUse = (List) devicesInUseAdapter.fromJson(reader);
                    if (devicesInUse == null) {
                        throw Util.unexpectedNull("devicesInUse", "devices_in_use", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checks run in constructor order, so the first absent key in that order is reported; for
        // example {"user_id":"a"} fails on requested_state.
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader);
        }
        if (requestedState == null) {
            throw Util.missingProperty("requestedState", "requested_state", reader);
        }
        if (timeLimit == null) {
            throw Util.missingProperty("timeLimit", "time_limit", reader);
        }
        // Unboxing is done only after the null check, so it cannot throw NullPointerException
        // here.
        int timeLimitValue = timeLimit;
        if (timeUsed == null) {
            throw Util.missingProperty("timeUsed", "time_used", reader);
        }
        int timeUsedValue = timeUsed;
        if (timeRemaining == null) {
            throw Util.missingProperty("timeRemaining", "time_remaining", reader);
        }
        int timeRemainingValue = timeRemaining;
        if (usageDate == null) {
            throw Util.missingProperty("usageDate", "usage_date", reader);
        }
        if (requestTs == null) {
            throw Util.missingProperty("requestTs", "request_ts", reader);
        }
        long requestTsValue = requestTs;
        if (devicesInUse == null) {
            throw Util.missingProperty("devicesInUse", "devices_in_use", reader);
        }
        // The constructor checks its reference arguments again, but every one has already been
        // shown to be non-null above.
        return new Usage(userId, requestedState, timeLimitValue, timeUsedValue, timeRemainingValue, usageDate, requestTsValue, devicesInUse);
    }

    /**
     * A null record is refused rather than written as JSON null; the int and long values are boxed
     * when they are handed to the delegates.
     */
    public void writeUsage(JsonWriter writer, Usage usage) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (usage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user_id");
        // The get...Value getters return the same fields as the plain getters, so the output keys
        // and values mirror what fromJson reads.
        userIdAdapter.toJson(writer, usage.getUserIdValue());
        writer.name("requested_state");
        requestedStateAdapter.toJson(writer, usage.getRequestedStateValue());
        writer.name("time_limit");
        intAdapter.toJson(writer, usage.getTimeLimitValue());
        writer.name("time_used");
        intAdapter.toJson(writer, usage.getTimeUsedValue());
        writer.name("time_remaining");
        intAdapter.toJson(writer, usage.getTimeRemainingValue());
        writer.name("usage_date");
        usageDateAdapter.toJson(writer, usage.getUsageDateValue());
        writer.name("request_ts");
        longAdapter.toJson(writer, usage.getRequestTsValue());
        writer.name("devices_in_use");
        devicesInUseAdapter.toJson(writer, usage.getDevicesInUseValue());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity 27 is exactly the length of the literal.
        return new StringBuilder(27).append("GeneratedJsonAdapter(Usage)").toString();
    }
}
