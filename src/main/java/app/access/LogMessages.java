/*
 * Holds log messages built lazily. Each constant is a zero-argument Lambda whose invoke returns a
 * fixed string chosen by kind, so the text is produced only when invoke is called, not when the
 * constant is passed to a logger.
 */
package app.access;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogMessages extends Lambda implements Function0 {

    public static final LogMessages ACCESS_MONITOR_ALREADY_STARTED = new LogMessages(0, 0);

    public static final LogMessages ACCESS_TIMER_COMPLETE = new LogMessages(0, 1);

    public static final LogMessages SCHEDULE_TIMER_COMPLETE = new LogMessages(0, 2);

    public static final LogMessages SCREEN_OFF = new LogMessages(0, 3);

    public static final LogMessages TIMER_START = new LogMessages(0, 4);

    public static final LogMessages TIMER_STARTED = new LogMessages(0, 5);

    public static final LogMessages TIMER_ACTION_FAILED = new LogMessages(0, 6);

    public static final LogMessages TIMER_STOP = new LogMessages(0, 7);

    /**
     * Kind 8 has no case of its own; it reaches the default branch, which returns the
     * messaging-policy timer text.
     */
    public static final LogMessages MESSAGING_POLICY_TIMER = new LogMessages(0, 8);

    /**
     * Kinds 0 to 7 each select their own string. Any other value, not only 8, falls through to the
     * default message.
     */
    public final int kind;

    /**
     * Every constant passes arity 0, which matches Function0.
     */
    public LogMessages(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "not starting access monitor, already started";
            case 1:
                return "Access state invalidation timer has complete!";
            case 2:
                return "Schedule state invalidation timer has complete!";
            case 3:
                return "Not capturing automated Vew because the screen is off";
            case 4:
                return "Timer:start";
            case 5:
                return "timer started";
            case 6:
                return "Vew timer action threw exception";
            case 7:
                return "Timer:stop";
            default:
                return "starting timer to update messaging policy";
        }
    }
}
