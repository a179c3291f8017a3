package app.measurement2;

import O6.P_2;
import O6.d0_2;
import O6.n0_2;
import O6.p0_2;
import O6.u_2;
import O6.w1_2;

import Y1.a_2;

import android.content.Context;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.internal.measurement.t2_2;

import java.util.concurrent.Callable;

/**
 * One Callable whose behaviour is chosen by taskId, with target cast to the type that case
 * expects.
 */
public final class DeferredTask implements Callable {
    public final int taskId;
    public Object target;

    /**
     * Defaults to case 1, which builds from a d0_2, but target is left null here.
     */
    public DeferredTask() {
        this.taskId = 1;
    }

    public DeferredTask(int i10, Object obj) {
        this.taskId = i10;
        this.target = obj;
    }

    /**
     * Only clientSession is stored. eventRecord and str are ignored.
     */
    public DeferredTask(p0_2 clientSession, u_2 eventRecord, String str) {
        this.taskId = 2;
        this.target = clientSession;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.taskId) {
            case 0:
                return ((Context) this.target).getSharedPreferences("google_sdk_flags", 0);
            case 1:
                return new t2_2(((d0_2) this.target).m);
            case 2:
                // This path runs its calls and then always throws, so it never returns a value.
                p0_2 clientSession = (p0_2) this.target;
                clientSession.e.Y();
                P_2 updateEvent = clientSession.e.h_2;
                w1_2.p(updateEvent);
                updateEvent.E();
                ((n0_2) updateEvent.b).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            case 3:
                ((Runnable) this.target).run();
                return null;
            default:
                a_2 backgroundTask = (a_2) this.target;
                // d is set before the work starts, so it is true even if the work fails.
                backgroundTask.d.set(true);
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    backgroundTask.a();
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    // On failure c is marked and the throwable rethrown, and b(null) still runs
                    // through the finally. On success b(null) runs once after the try.
                    try {
                        backgroundTask.c.set(true);
                        throw th;
                    } finally {
                        backgroundTask.b(null);
                    }
                }
                backgroundTask.b(null);
                return null;
        }
    }
}
