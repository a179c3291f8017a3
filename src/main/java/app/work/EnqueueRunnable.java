package app.work;

import app.logging.LoggerFacade;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Logs the outcome of a work request's enqueue once its future is done (kind 4: the update check).
 */
public final class EnqueueRunnable implements Runnable {
    public final ListenableFuture future;
    public final int kind;

    public EnqueueRunnable(ListenableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            future.get();
            LoggerFacade.logger.debug(null, () -> "update check enqueued");
        } catch (Exception e) {
            LoggerFacade.logger.warning(e, () -> "failed to enqueue the update check");
        }
    }
}
