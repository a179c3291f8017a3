/*
 * Runs a BackoffTimer's action after waiting attempt seconds, then picks the next wait between the
 * timer's min and max seconds and relaunches itself while the timer still holds a job. Action
 * failures are logged, not rethrown, so one failing run does not end the cycle.
 */
package app.access

import com.calsato.shared.data.network.model.config.SpreadAlgorithm as LockMode
import app.core.BackoffTimer
import app.management.StatusMessage
import app.logging.LoggerFacade
import app.workers.ExtrasHelper
import dispatch.SwitchLambda
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/** Waits the given number of seconds, runs the timer action, then schedules the next run while the timer is active. */
internal class RetryWithBackoffJob(
    private val attempt: Int,
    private val request: BackoffTimer,
) {

  suspend fun run() {
    val request = request

    val count = attempt
    val message = StatusMessage(count, 1)
    LoggerFacade.logger.debug(null, message)
    // attempt counts seconds, so 5 becomes 5000 ms.
    val backoffMs = TimeUnit.SECONDS.toMillis(count.toLong())
    delay(backoffMs)
    try {
      request.action()
    } catch (t: Exception) {
      val msg = LogMessages.TIMER_ACTION_FAILED
      LoggerFacade.logger.wtf(t, msg)
    }

    // Only RANDOM is handled directly; any other mode is logged but still gets an interval from
    // nextInterval, so the cycle continues.
    val nextAttempt = when (request.mode) {
      LockMode.RANDOM -> ExtrasHelper.nextInterval(request.minSeconds, request.maxSeconds)
      else -> {
        val messageFn = SwitchLambda(7, request.mode)
        LoggerFacade.logger.wtf(null, messageFn)
        ExtrasHelper.nextInterval(request.minSeconds, request.maxSeconds)
      }
    }

    // A null job means the timer has been stopped, so no further run is launched; otherwise the
    // new coroutine replaces the stored job.
    if (request.job != null) {
      request.job = GlobalScope.launch {
        RetryWithBackoffJob(nextAttempt, request).run()
      }
    }
  }
}
