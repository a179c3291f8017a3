package app.concurrent;

import java.util.concurrent.Executor;

/**
 * Runs a listener on the thread that completes the future (kind 5: the work enqueue's listener).
 */
public final class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
