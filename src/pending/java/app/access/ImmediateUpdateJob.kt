package app.access

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.concurrent.TaskExecutor
import app.logging.LoggerFacade
import app.work.EnqueueRunnable
import app.work.WorkLogMessages
import com.calsato.ourpactjr.workers.UpdateWorker
import kotlinx.coroutines.delay
import y2.p_2

/** Waits for the configured delay, then enqueues a one-time update work request. */
internal class ImmediateUpdateJob(private val holder: AutoUpdateTask) {

  suspend fun run() {
    delay(holder.updateDelayMillis)
    val appContext = holder.settings.context
    LoggerFacade.logger.debug(null, WorkLogMessages.IMMEDIATE_UPDATE_ENQUEUE)
    // The work runs only once a connected network is available; no content URI triggers are set.
    val networkRequest =
        Constraints(
            NetworkType.CONNECTED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet(),
        )
    val syncRequest = OneTimeWorkRequest.Builder(UpdateWorker::class.java)
        .setConstraints(networkRequest)
        .addTag("update_immediate")
        .addTag("account_scope")
        .build()
    // The unique work name matches the first tag.
    val result = p_2.N(appContext)
        .p("update_immediate", syncRequest)
        .result
    // The enqueue result is not awaited; run returns while the listener handles the outcome.
    result.addListener(EnqueueRunnable(result, 4), TaskExecutor(5))
  }
}
