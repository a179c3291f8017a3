package app.work;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.logging.LoggerFacade;

import com.calsato.ourpactjr.workers.UpdateWorker;

/**
 * Queues the app's background work with WorkManager.
 */
public final class WorkScheduler {
    public final Context context;

    public WorkScheduler(Context context) {
        this.context = context;
    }

    /**
     * Queues the update check ("update_immediate", UpdateWorker) to run once a network is there;
     * while one is queued, another request is dropped.
     */
    public final void scheduleUpdate() {
        LoggerFacade.logger.debug(null, () -> "enqueueing immediate update check");
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateWorker.class)
                .setConstraints(constraints)
                .addTag("update_immediate")
                .addTag("account_scope")
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("update_immediate", ExistingWorkPolicy.KEEP, request);
    }

    /**
     * The device tells the service whether it can take push messages (its messaging policy): the
     * device status sync (update_device_status) sends it.
     */
    public final void scheduleUpdateMessagingPolicy() {
        LoggerFacade.logger.debug(null, () -> "enqueueing messaging policy update");
    }
}
