/*
 * Holds one static set recording which log messages were already written.
 */
package app.anim.util;

import java.util.HashSet;

public final class LogMessageSet
{
    public static final HashSet seenMessages = new HashSet();
}
