package app.work;

import kotlin.jvm.functions.Function0;

/**
 * Log texts of the queued work.
 */
public final class WorkLogMessages implements Function0<Object> {
    public static final WorkLogMessages IMMEDIATE_UPDATE_ENQUEUE = new WorkLogMessages();

    @Override
    public Object invoke() {
        return "enqueueing immediate update check";
    }
}
