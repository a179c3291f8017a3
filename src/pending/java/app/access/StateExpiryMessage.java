package app.access;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.TimeZone;

/**
 * Kind 0 words the message for access state, and any other kind for schedule state. Both read the
 * default time zone when invoke runs, not when the object is built, so a zone change in between
 * shows the new zone.
 */
public final class StateExpiryMessage extends Lambda implements Function0 {

    public final int kind;

    public final Va.f_2 expiresAt;

    public final long recheckDelayMillis;

    public StateExpiryMessage(Va.f_2 expiresAt, long recheckDelayMillis, int kind) {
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
                    Va.n_2 zone = Va.n_2.o(TimeZone.getDefault().getID());
                    Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
                    Va.h expiry = Va.h.v(this.expiresAt, zone);
                    Va.e_2 delay = Va.e_2.d(this.recheckDelayMillis);
                    return "Access state expires " + expiry + ", re-check in " + delay;
                }
            default:
                {
                    Va.n_2 zone = Va.n_2.o(TimeZone.getDefault().getID());
                    Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
                    Va.h expiry = Va.h.v(this.expiresAt, zone);
                    Va.e_2 delay = Va.e_2.d(this.recheckDelayMillis);
                    return "Schedule state expires " + expiry + ", re-check in " + delay;
                }
        }
    }
}
