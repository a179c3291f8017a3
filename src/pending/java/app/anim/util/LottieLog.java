/*
 * Writes warnings under the LOTTIE tag at most once per distinct message text, remembering written
 * messages in the static set held by LogMessageSet.
 */
package app.anim.util;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog
{
    public static final LogMessageSet messageCache = new LogMessageSet();

    public static void ensureInit()
    {
    }

    public static void warnOnce(String message)
    {
        HashSet hashSet = LogMessageSet.seenMessages;
        if (!hashSet.contains(message))
        {
            Log.w("LOTTIE", message, null);
            hashSet.add(message);
        }
    }

    public static void warnOnceWithCause(String message, Throwable th)
    {
        HashSet hashSet = LogMessageSet.seenMessages;
        // Deduplication keys on the message alone, so a later call with the same text but another
        // cause is dropped.
        if (!hashSet.contains(message))
        {
            Log.w("LOTTIE", message, th);
            hashSet.add(message);
        }
    }
}
