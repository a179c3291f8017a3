/*
 * Builds a log line about an alarm being scheduled, but only when invoke is called, so the string
 * is never formatted unless a logger asks for it. For types 0 and 1, value is epoch millis shown
 * as a local date-time. For any other type, value is printed as a number of seconds.
 */
package app.warning;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.TimeZone;

public final class AlarmLogMessage extends Lambda implements Function0 {
    // 0: remove alarm time, 1: show alarm time, otherwise: redraw delay in seconds
    public final int type;
    public final long value;

    public AlarmLogMessage(int type, long value) {
        super(0);
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("setting remove alarm for ");
                Instant removeAt = Instant.ofEpochMilli(this.value);
                Intrinsics.checkNotNullExpressionValue(removeAt, "ofEpochMilli(...)");
                // The zone is read from the default TimeZone on each call, so the printed time
                // follows the device zone at logging time; for example, value 0 under UTC prints
                // 1970-01-01T00:00.
                ZoneId removeZone = ZoneId.of(TimeZone.getDefault().getID());
                Intrinsics.checkNotNullExpressionValue(removeZone, "of(...)");
                sb.append(LocalDateTime.ofInstant(removeAt, removeZone));
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder("setting show alarm for ");
                Instant showAt = Instant.ofEpochMilli(this.value);
                Intrinsics.checkNotNullExpressionValue(showAt, "ofEpochMilli(...)");
                ZoneId showZone = ZoneId.of(TimeZone.getDefault().getID());
                Intrinsics.checkNotNullExpressionValue(showZone, "of(...)");
                sb2.append(LocalDateTime.ofInstant(showAt, showZone));
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder("scheduling allowance timer redraw for ");
                // In this branch value is not a timestamp: it is handed to the shared helper as a
                // plain long with the seconds suffix and the prepared builder.
                return strings.LogStrings.finishWithLong(this.value, " seconds", sb3);
        }
    }
}
