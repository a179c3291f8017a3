package app.work;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.logging.LoggerFacade;

import com.calsato.ourpactjr.workers.PostLocationStatusWorker;
import com.calsato.ourpactjr.workers.UpdateMessagingPolicyWorker;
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
     * Queues the location status ("post_location_status", PostLocationStatusWorker: whether the
     * phone's location is on) to run once a network is there; a newer request replaces a queued one.
     */
    public final void schedulePostLocationStatus() {
        LoggerFacade.logger.debug(null, () -> "enqueueing location status update");
        enqueue("post_location_status", PostLocationStatusWorker.class);
    }

    /**
     * Queues the messaging policy ("update_messaging_policy", UpdateMessagingPolicyWorker: whether
     * the device can take push messages) to run once a network is there.
     */
    public final void scheduleUpdateMessagingPolicy() {
        LoggerFacade.logger.debug(null, () -> "enqueueing messaging policy update");
        enqueue("update_messaging_policy", UpdateMessagingPolicyWorker.class);
    }

    private void enqueue(String name, Class<? extends ListenableWorker> worker) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .setConstraints(constraints)
                .addTag(name)
                .addTag("account_scope")
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request);
    }
}
