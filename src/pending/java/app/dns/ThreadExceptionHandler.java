package app.dns;

import H9.j_2;

import app.logging.LoggerFacade;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final VpnWebFilter owner;

    public ThreadExceptionHandler(VpnWebFilter vpnWebFilter) {
        this.owner = vpnWebFilter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        VpnWebFilter vpnWebFilter = this.owner;
        j_2.e(vpnWebFilter, "this$0");

        LogMessage logMessage = LogMessage.THREAD_DIED;
        LoggerFacade.INSTANCE.wtf(e, logMessage);
        // Clears the reference only if it still points at the dying thread. A newer thread
        // registered since then stays in place.
        if (j_2.a(vpnWebFilter.thread, thread)) {
            vpnWebFilter.thread = null;
        }
    }
}
