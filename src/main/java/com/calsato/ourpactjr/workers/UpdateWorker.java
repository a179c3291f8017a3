package com.calsato.ourpactjr.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.logging.LoggerFacade;
import app.update.UpdateStatus;

import com.calsato.ourpactjr.OurPactJrApplication;

/**
 * The update check queued as "update_immediate" (WorkScheduler.scheduleUpdate) and by the
 * auto-update monitor: runs the self-update (app/update/UpdateManager); a failure is logged and
 * the work fails.
 */
public final class UpdateWorker extends Worker {

    public UpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            ((OurPactJrApplication) getApplicationContext()).component.updateManager().update();
            return Result.success();
        } catch (Exception e) {
            LoggerFacade.logger.warning(e, UpdateStatus.FAILED_WITH_ERROR);
            return Result.failure();
        }
    }
}
