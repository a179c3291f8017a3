package app.restrictions;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Usage snapshot for one user as of requestTs. timeRemaining is in seconds, because the countdown
 * subtracts whole elapsed seconds from it.
 */
public final class Usage2 {
    public final List devicesInUse;
    public final PlaybackState requestedState;
    public final long requestTs;
    public final int timeLimit;
    public final int timeRemaining;
    public final int timeUsed;
    public final Va.g_2 usageDate;
    public final String userId;

    public Usage2(String userId, PlaybackState playbackState, int timeLimit, int timeUsed, int timeRemaining, Va.g_2 usageDate, long requestTs, List devicesInUse) {
        H9.j_2.e(userId, "userId");
        H9.j_2.e(playbackState, "requestedState");
        H9.j_2.e(usageDate, "usageDate");
        H9.j_2.e(devicesInUse, "devicesInUse");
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
        // Reads the system clock, so repeated calls give different results while playing.
        Va.f_2 now = Va.f_2.p(System.currentTimeMillis());
        H9.j_2.d(now, "ofEpochMilli(...)");
        usage.getClass();
        PlaybackState playState = PlaybackState.PLAY;
        PlaybackState requestedState = usage.requestedState;
        int timeRemaining = usage.timeRemaining;
        if (requestedState == playState) {
            // The difference is treated as milliseconds, so requestTs must use the same unit as
            // now.u(). Example: 120 s remaining with 90,500 ms elapsed gives 120 − 90 = 30;
            // partial seconds are dropped.
            long elapsed = now.u() - usage.requestTs;
            // Clamped at 0. A requestTs later than now gives negative elapsed seconds and a result
            // above timeRemaining.
            timeRemaining = Math.max(timeRemaining - ((int) TimeUnit.MILLISECONDS.toSeconds(elapsed)), 0);
        }
        return timeRemaining;
    }

    // A playing request turns into EXPIRED once its remaining time has run out.
    public final PlaybackState currentState(Va.f_2 now) {
        PlaybackState state;
        H9.j_2.e(now, "now");
        PlaybackState requestedState = this.requestedState;
        PlaybackState playState = PlaybackState.PLAY;
        if (requestedState != playState) {
            return requestedState;
        }
        // Same arithmetic as currentTimeRemaining, but measured against the caller's now instead
        // of the system clock.
        long elapsed = now.u() - this.requestTs;
        // Reaching exactly 0 counts as EXPIRED. With 120 s remaining, the state is EXPIRED at
        // 120,000 ms after requestTs and still PLAY at 119,999 ms, which counts as 119 s.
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
        return H9.j_2.a(this.userId, usage2.userId) && this.requestedState == usage2.requestedState && this.timeLimit == usage2.timeLimit && this.timeUsed == usage2.timeUsed && this.timeRemaining == usage2.timeRemaining && H9.j_2.a(this.usageDate, usage2.usageDate) && this.requestTs == usage2.requestTs && H9.j_2.a(this.devicesInUse, usage2.devicesInUse);
    }

    public final int hashCode() {
        return this.devicesInUse.hashCode() + e2.a_2.c((this.usageDate.hashCode() + e2.a_2.b(this.timeRemaining, e2.a_2.b(this.timeUsed, e2.a_2.b(this.timeLimit, (this.requestedState.hashCode() + (this.userId.hashCode() * 31)) * 31, 31), 31), 31)) * 31, 31, this.requestTs);
    }

    public final String toString() {
        return "Usage(userId=" + this.userId + ", requestedState=" + this.requestedState + ", timeLimit=" + this.timeLimit + ", timeUsed=" + this.timeUsed + ", timeRemaining=" + this.timeRemaining + ", usageDate=" + this.usageDate + ", requestTs=" + this.requestTs + ", devicesInUse=" + this.devicesInUse + ')';
    }
}
