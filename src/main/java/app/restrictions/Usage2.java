/*
 * Immutable snapshot of one user's usage for a date. It holds the requested playback state, the
 * limit, used and remaining counts, the request timestamp and the devices in use. Two methods
 * project the snapshot forward in time: currentTimeRemaining reads the system clock, and
 * currentState takes the instant from its caller. Both subtract the whole seconds elapsed since
 * requestTs from timeRemaining, floored at 0, and only when the requested state is PLAY. Any other
 * state leaves the stored values unchanged.
 */
package app.restrictions;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Usage2 {
    public final List devicesInUse;
    public final PlaybackState requestedState;
    public final long requestTs;
    public final int timeLimit;
    public final int timeRemaining;
    public final int timeUsed;
    public final LocalDate usageDate;
    public final String userId;

    /**
     * userId, the playback state, usageDate and devicesInUse must be non-null. The int counts and
     * requestTs are stored without range checks.
     */
    public Usage2(String userId, PlaybackState playbackState, int timeLimit, int timeUsed, int timeRemaining, LocalDate usageDate, long requestTs, List devicesInUse) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(playbackState, "requestedState");
        Intrinsics.checkNotNullParameter(usageDate, "usageDate");
        Intrinsics.checkNotNullParameter(devicesInUse, "devicesInUse");
        this.userId = userId;
        this.requestedState = playbackState;
        this.timeLimit = timeLimit;
        this.timeUsed = timeUsed;
        this.timeRemaining = timeRemaining;
        this.usageDate = usageDate;
        this.requestTs = requestTs;
        this.devicesInUse = devicesInUse;
    }

    // Seconds left at the current moment; only counts down while playing.
    public static int currentTimeRemaining(Usage2 usage) {
        // Reading the system clock here makes the result change from call to call; currentState
        // avoids this by taking now as a parameter.
        Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
        usage.getClass();
        PlaybackState playState = PlaybackState.PLAY;
        PlaybackState requestedState = usage.requestedState;
        // For any state other than PLAY, this stored value is returned as is, with no elapsed time
        // subtracted.
        int timeRemaining = usage.timeRemaining;
        if (requestedState == playState) {
            // The difference is treated as milliseconds, so requestTs must use the same unit as
            // now.toEpochMilli(). Example: 120 s remaining with 90,500 ms elapsed gives 120 − 90 = 30;
            // partial seconds are dropped.
            long elapsed = now.toEpochMilli() - usage.requestTs;
            timeRemaining = Math.max(timeRemaining - ((int) TimeUnit.MILLISECONDS.toSeconds(elapsed)), 0);
        }
        return timeRemaining;
    }

    // A playing request turns into EXPIRED once its remaining time has run out.
    public final PlaybackState currentState(Instant now) {
        PlaybackState state;
        Intrinsics.checkNotNullParameter(now, "now");
        PlaybackState requestedState = this.requestedState;
        PlaybackState playState = PlaybackState.PLAY;
        // Every state other than PLAY, EXPIRED included, is returned exactly as requested.
        if (requestedState != playState) {
            return requestedState;
        }
        long elapsed = now.toEpochMilli() - this.requestTs;
        // Same arithmetic as currentTimeRemaining. Example: timeRemaining 30 with 29,999 ms
        // elapsed gives 30 − 29 = 1, which stays PLAY; at 30,000 ms it gives 0 and turns EXPIRED.
        if (Math.max(this.timeRemaining - ((int) TimeUnit.MILLISECONDS.toSeconds(elapsed)), 0) <= 0) {
            state = PlaybackState.EXPIRED;
        } else {
            state = playState;
        }
        return state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Usage2)) {
            return false;
        }
        Usage2 usage2 = (Usage2) obj;
        // requestTs and the three counts are part of equality, so two snapshots that differ only
        // in request time are unequal.
        return Intrinsics.areEqual(this.userId, usage2.userId) && this.requestedState == usage2.requestedState && this.timeLimit == usage2.timeLimit && this.timeUsed == usage2.timeUsed && this.timeRemaining == usage2.timeRemaining && Intrinsics.areEqual(this.usageDate, usage2.usageDate) && this.requestTs == usage2.requestTs && Intrinsics.areEqual(this.devicesInUse, usage2.devicesInUse);
    }

    public final int hashCode() {
        // The hash folds userId, state, limit, used, remaining, date and requestTs in that order
        // with factor 31, then adds the devices list's hash.
        return this.devicesInUse.hashCode() + LogFormatter.combineLong((this.usageDate.hashCode() + LogFormatter.combineInt(this.timeRemaining, LogFormatter.combineInt(this.timeUsed, LogFormatter.combineInt(this.timeLimit, (this.requestedState.hashCode() + (this.userId.hashCode() * 31)) * 31, 31), 31), 31)) * 31, 31, this.requestTs);
    }

    public final String toString() {
        // The printed type name is Usage, not Usage2.
        return "Usage(userId=" + this.userId + ", requestedState=" + this.requestedState + ", timeLimit=" + this.timeLimit + ", timeUsed=" + this.timeUsed + ", timeRemaining=" + this.timeRemaining + ", usageDate=" + this.usageDate + ", requestTs=" + this.requestTs + ", devicesInUse=" + this.devicesInUse + ')';
    }
}
