/*
 * Schedules Runnables for one worker under its own x0_2 job, which is a child of the job given at
 * construction, and its own scope. Zero-delay blocks are paired with a fresh h0_2 job and passed
 * to executor.q. Delayed blocks are launched as DelayedDispatch. Each accepted block returns a
 * JobDisposable over its h0_2 job, and dispose() passes the scope to B_2.e.
 */
package appmonitor;

import R9.B_2;
import R9.e0_2;
import R9.h0_2;
import R9.v_2;
import R9.x0_2;

import java.util.concurrent.TimeUnit;

public final class ScopedDispatcher extends V8.i_2 {

    public final W9.e_2 scope;
    public final x0_2 job;
    public final T9.e_2 executor;

    @Override
    public final void dispose() {
        B_2.e(scope, null);
    }

    @Override
    public final W8.c_2 b(Runnable block) {
        return this.c(block, 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final W8.c_2 c(Runnable block, long timeout, TimeUnit unit) {
        W9.e_2 scope = this.scope;
        // When B_2.r(scope) is false, nothing is queued or launched and Z8.b_2.INSTANCE is
        // returned.
        if (!B_2.r(scope)) {
            return Z8.b_2.INSTANCE;
        } else {
            h0_2 job = new h0_2(this.job);
            // Only an exact 0 takes the queue path: b(block) passes 0 ms and lands here, while any
            // other value, negatives included, goes to DelayedDispatch.
            if (timeout == 0L) {
                RunnableDisposable disposable = new RunnableDisposable(block, job);
                boolean successful = this.executor.q(disposable) instanceof T9.k;
            } else {
                B_2.u(scope, job, null, new DelayedDispatch(unit, timeout, block, job, this, null), 2);
            }
            return new JobDisposable(job);
        }
    }

    public ScopedDispatcher(v_2 dispatcher, e0_2 parentJob) {
        super();
        this.job = new x0_2(parentJob);
        this.scope = B_2.a(Ga.a_2.M(this.job, dispatcher));
        // Assigned before the drainer launch, so this instance is fully built when handed to
        // TaskQueueDrainer.
        this.executor = a.a_2.b(Integer.MAX_VALUE, 6, null);
        B_2.u(this.scope, null, null, new TaskQueueDrainer(this, null), 3);
    }
}
