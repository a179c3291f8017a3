package com.calsato.ourpactjr.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.logging.LoggerFacade;

/**
 * The update check queued as "update_immediate" (WorkScheduler.scheduleUpdate) and by the
 * auto-update monitor. The self-update it runs (app/update/UpdateManager) comes with its own
 * issue; until then the work logs that it ran.
 */
public final class UpdateWorker extends Worker {

    public UpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        LoggerFacade.logger.debug(null, () -> "update check ran; the self-update is not in the build yet");
        return Result.success();
    }
}
