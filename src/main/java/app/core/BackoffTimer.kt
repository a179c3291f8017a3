package app.core

import com.calsato.shared.data.network.model.config.SpreadAlgorithm
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The automated vew's timer, missing from the tree and written from RetryWithBackoffJob (its only
 * user): the action of each run, the spread algorithm, the bounds of the random wait between runs
 * (seconds) and the job of the next run (null: stopped). start and stop are guessed: the tree's
 * caller of the timer (MultiTypeHandler kind 9, AutomatedViewSource's consumer) is missing.
 */
class BackoffTimer(
    @JvmField val action: () -> Unit,
    @JvmField val mode: SpreadAlgorithm,
    @JvmField val minSeconds: Int,
    @JvmField val maxSeconds: Int,
) {
    @JvmField var job: Job? = null

    /** The first run after firstSeconds, then one after each random wait. */
    fun start(firstSeconds: Int) {
        job = GlobalScope.launch { app.access.RetryWithBackoffJob(firstSeconds, this@BackoffTimer).run() }
    }

    fun stop() {
        val running = job
        job = null
        running?.cancel()
    }
}
