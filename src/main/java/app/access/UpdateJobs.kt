package app.access

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches the auto-update monitor's jobs (AutoUpdateTask's start), on the global scope. */
internal object UpdateJobs {
  @JvmStatic
  fun launch(job: ImmediateUpdateJob): Job = GlobalScope.launch { job.run() }

  @JvmStatic
  fun launch(job: PeriodicRescheduleJob): Job = GlobalScope.launch { job.run() }
}
