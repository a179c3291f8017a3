/*
 * Builds lazy log text saying when the access state (kind 0) or schedule state (any other kind)
 * expires, and how long until the next re-check. Both branches differ only in the leading word.
 */
package app.access;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.TimeZone;

public final class StateExpiryMessage extends Lambda implements Function0 {

    public final int kind;

    public final Instant expiresAt;

    public final long recheckDelayMillis;

    public StateExpiryMessage(Instant expiresAt, long recheckDelayMillis, int kind) {
        super(0);
        this.kind = kind;
        this.expiresAt = expiresAt;
        this.recheckDelayMillis = recheckDelayMillis;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The expiry is shown in the device's default zone as read at invoke time, not
                    // at construction.
                    ZoneId zone = ZoneId.of(TimeZone.getDefault().getID());
                    Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
                    LocalDateTime expiry = LocalDateTime.ofInstant(this.expiresAt, zone);
                    // Duration prints in ISO-8601 form. For example, 90000 ms prints as PT1M30S.
                    Duration delay = Duration.ofMillis(this.recheckDelayMillis);
                    return "Access state expires " + expiry + ", re-check in " + delay;
                }
            default:
                {
                    ZoneId zone = ZoneId.of(TimeZone.getDefault().getID());
                    Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
                    LocalDateTime expiry = LocalDateTime.ofInstant(this.expiresAt, zone);
                    Duration delay = Duration.ofMillis(this.recheckDelayMillis);
                    return "Schedule state expires " + expiry + ", re-check in " + delay;
                }
        }
    }
}
