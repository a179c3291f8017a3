/*
 * Holds a worker executor and a main-thread executor for background and main-thread work. execute
 * passes work to serialExecutor, which is built around the given ExecutorService. mainExecutor
 * posts runnables to mainHandler, which is bound to the main looper.
 */
package app.threading;

import H2.n_2;

import R9.W_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class TaskRunner {

    public final n_2 serialExecutor;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final W_2 dispatcher;

    /**
     * mainExecutor keeps a reference to this TaskRunner and reads mainHandler only when its
     * execute runs.
     */
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(0, this);

    public TaskRunner(ExecutorService executorService) {
        this.serialExecutor = new n_2(executorService);
        // dispatcher is built on the same serialExecutor that execute uses, so both share one
        // executor.
        this.dispatcher = new W_2(this.serialExecutor);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
