/*
 * Stores a session id with the SystemClock.elapsedRealtime value taken at construction, a clock
 * that keeps counting through deep sleep.
 */
package app.notify;

import android.os.SystemClock;

public final class SessionStart
{
    public final String sessionId;
    public final long startTime;

    public SessionStart(w1_2 owner, String id)
    {
        this.sessionId = id;
        owner.k().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
