/*
 * Loops while the remaining time is positive. Each pass sleeps until just past the next
 * whole-minute boundary of the remaining seconds, then rereads the time and publishes it to the
 * presenter's remainingSeconds on the main thread.
 */
package dashboard

import app.warning.AlarmLogMessage
import kotlinx.coroutines.delay
import app.logging.LoggerFacade
import app.restrictions.Usage2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class PeriodicTimeSync(private val clock: Usage2, private val presenter: DashboardPresenter) {

    suspend fun sync() {
        do {
            val timeLeftRef = Ref.LongRef()
            timeLeftRef.element = clock.getRemainingTime()

            // Wait until the next full minute of the remaining time
            val timerDelay = timeLeftRef.element % TimeUnit.MINUTES.toSeconds(1)
            LoggerFacade.verbose(null, AlarmLogMessage(timerDelay))

            // The extra second lands past the boundary: with 125 s left, 125 % 60 = 5, so it waits
            // 6 s, leaving about 119.
            val timerDelayInMs = TimeUnit.SECONDS.toMillis(timerDelay + 1)
            delay(timerDelayInMs)

            timeLeftRef.element = clock.getRemainingTime()
            // The last value read, even zero or negative, is published before the loop ends.
            presenter.runOnMainThread {
                remainingSeconds = timeLeftRef.element
            }

        } while (timeLeftRef.element > 0)
    }

}
