package app.access

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs the reschedule step, waits for the given delay, then relaunches itself with the task's interval. */
internal class PeriodicRescheduleJob(
    private val holder: AutoUpdateTask,
    private val delayMs: Long,
) {

  suspend fun run() {
    holder.scheduler.scheduleUpdate()
    delay(delayMs)
    // Read after the delay, so a change made during the wait applies to the next cycle.
    val intervalMs = holder.updateIntervalMillis
    // Cancel the stored job before replacing it so only one loop stays referenced.
    holder.periodicJob?.cancel()
    holder.periodicJob = GlobalScope.launch {
      PeriodicRescheduleJob(holder, intervalMs).run()
    }
  }
}
