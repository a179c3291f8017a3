/*
 * Waits for the holder's oneMinuteMillis, then enqueues a unique one-time UpdateWorker request
 * that runs only on a connected network, and attaches a listener to the enqueue result; the holder
 * supplies both the delay and the scheduler's context.
 */
package app.access

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.concurrent.TaskExecutor
import app.logging.LoggerFacade
import app.work.EnqueueRunnable
import app.work.WorkLogMessages
import com.calsato.ourpactjr.workers.UpdateWorker
import kotlinx.coroutines.delay
import androidx.work.WorkManager

/** Waits for the configured delay, then enqueues a one-time update work request. */
internal class ImmediateUpdateJob(private val holder: AutoUpdateTask) {

  suspend fun run() {
    delay(holder.oneMinuteMillis)
    val appContext = holder.scheduler.context
    LoggerFacade.logger.debug(null, WorkLogMessages.IMMEDIATE_UPDATE_ENQUEUE)
    val networkRequest =
        Constraints.Builder().setRequiredNetworkType(
            NetworkType.CONNECTED,
        ).build()
    val syncRequest = OneTimeWorkRequest.Builder(UpdateWorker::class.java)
        .setConstraints(networkRequest)
        .addTag("update_immediate")
        .addTag("account_scope")
        .build()
    // With KEEP, a request already pending or running under the name update_immediate is left as
    // is and this one is dropped, so repeated calls do not stack updates.
    val result = WorkManager.getInstance(appContext)
        .enqueueUniqueWork("update_immediate", ExistingWorkPolicy.KEEP, syncRequest)
        .result
    // The listener runs once the enqueue outcome is known, on the given executor rather than in
    // this coroutine.
    result.addListener(EnqueueRunnable(result, 4), TaskExecutor(5))
  }
}
