/*
 * Waits two seconds without blocking the thread, then runs the fragment's wake-up push service use
 * case through executeSafely with WakeUpFailureMessage.instance. Cancelling during the delay skips
 * the call.
 */
package dashboard

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment
import kotlinx.coroutines.delay
import app.push.WakeUpFailureMessage
import app.support.CompatUtils.executeSafely

class DelayedFragmentRefresh(private val fragment: NewDashboardFragment) {

    suspend fun refresh() {
        delay(2000)
        executeSafely(fragment.wakeUpPushServiceUseCase::execute, WakeUpFailureMessage.instance)
    }

}
