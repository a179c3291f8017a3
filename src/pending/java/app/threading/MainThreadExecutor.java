/*
 * Runs a task on a delegate chosen by mode. Mode 0 posts to a TaskRunner's main-looper Handler.
 * Mode 1 hands the runnable on through the stored D0_2. Mode 2 wraps it in j_2 and passes it to a
 * stored Executor. Modes 3 and 4 call post on a stored d_2. The no-argument constructor builds its
 * d_2 from the main looper, and the Looper constructor builds it from the given looper.
 */
package app.threading;

import D6.d_2;

import M7.j_2;

import O6.D0_2;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    // Selects which of the merged executor behaviours this instance performs.
    public final int mode;

    /**
     * Its type must match mode, or the cast in execute throws ClassCastException on the first
     * task.
     */
    public final Object target;

    public MainThreadExecutor() {
        this.mode = 3;
        d_2 handler = new d_2(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.mode;
        Object delegate = this.target;
        switch (kind) {
            case 0:
                ((TaskRunner) delegate).mainHandler.post(runnable);
                return;
            case 1:
                ((D0_2) delegate).l().N(runnable);
                return;
            case 2:
                j_2 wrapped = new j_2(runnable, 1);
                ((Executor) delegate).execute(wrapped);
                return;
            case 3:
                ((d_2) delegate).post(runnable);
                return;
            default:
                ((d_2) delegate).post(runnable);
                return;
        }
    }

    /**
     * TaskRunner uses this with mode 0 and itself as the target.
     */
    public MainThreadExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public MainThreadExecutor(Looper looper) {
        this.mode = 4;
        this.target = new d_2(looper, 2);
    }
}
