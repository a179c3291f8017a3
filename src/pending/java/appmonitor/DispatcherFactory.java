/*
 * Hands out ScopedDispatcher workers and schedules Runnables on a scope combined from the given
 * dispatcher, one job and an ExceptionHandler. a() gives each worker this dispatcher and this job
 * as its parent. b() is c() with zero delay. c() launches a DelayedTask and wraps the launched
 * result in a JobDisposable.
 */
package appmonitor;

import callbacks.ExceptionHandler;

import R9.B_2;
import R9.v_2;
import R9.w0_2;
import R9.w_2;
import R9.x0_2;

import java.util.concurrent.TimeUnit;

public final class DispatcherFactory extends V8.j_2 {

    public final W9.e_2 scope;
    public final v_2 dispatcher;
    public final x0_2 job;

    @Override
    public final V8.i_2 a() {
        x0_2 job = this.job;
        v_2 dispatcher = this.dispatcher;
        return new ScopedDispatcher(dispatcher, job);
    }

    @Override
    public final W8.c_2 c(Runnable block, long timeout, TimeUnit unit) {
        W9.e_2 scope = this.scope;
        // When B_2.r(scope) is false, nothing is launched and Z8.b_2.INSTANCE is returned.
        if (!B_2.r(scope)) {
            return Z8.b_2.INSTANCE;
        } else {
            w0_2 launched = B_2.u(scope, null, null, new DelayedTask(timeout, unit, block, null), 3);
            return new JobDisposable(launched);
        }
    }

    @Override
    public final W8.c_2 b(Runnable block) {
        return c(block, 0L, TimeUnit.MILLISECONDS);
    }

    public DispatcherFactory(v_2 dispatcher) {
        super();
        this.dispatcher = dispatcher;
        // The job is built before the scope because the scope is combined from it.
        this.job = B_2.c();
        w_2 key = w_2.a;
        ExceptionHandler handler = new ExceptionHandler(key, 1);
        this.scope = B_2.a(Ga.a_2.M(this.job, dispatcher).plus(handler));
    }
}
