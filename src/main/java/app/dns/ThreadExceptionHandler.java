/*
 * Logs a filter thread's uncaught exception as a thread-died failure and clears the owner's thread
 * field, letting start() launch a fresh thread.
 */
package app.dns;

import kotlin.jvm.internal.Intrinsics;

import app.logging.LoggerFacade;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final VpnWebFilter owner;

    public ThreadExceptionHandler(VpnWebFilter vpnWebFilter) {
        this.owner = vpnWebFilter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        VpnWebFilter vpnWebFilter = this.owner;
        Intrinsics.checkNotNullParameter(vpnWebFilter, "this$0");

        LogMessage logMessage = LogMessage.THREAD_DIED;
        LoggerFacade.INSTANCE.wtf(e, logMessage);
        // Only the owner's current thread is cleared, so a stale thread dying after a restart
        // leaves the newer one recorded.
        if (Intrinsics.areEqual(vpnWebFilter.thread, thread)) {
            vpnWebFilter.thread = null;
        }
    }
}
