/*
 * Pairs a Runnable with its h0_2 job for ScopedDispatcher's queue. dispose calls b(null) on the
 * job only and leaves block untouched.
 */
package appmonitor;

import R9.e0_2;
import R9.h0_2;

public final class RunnableDisposable implements W8.c_2 {

    public final Runnable block;
    public final e0_2 job;

    @Override
    public final void dispose() {
        this.job.b(null);
    }

    public RunnableDisposable(Runnable block, h0_2 job) {
        this.block = block;
        this.job = job;
    }
}
