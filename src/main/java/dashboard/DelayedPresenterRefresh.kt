/*
 * Waits two seconds, then runs ChildDashboardFragment's wakeUpUseCase through executeSafely with
 * WakeUpFailureMessage.instance; cancelling during the delay skips it.
 */
package dashboard

import kotlinx.coroutines.delay
import app.push.WakeUpFailureMessage
import app.support.CompatUtils.executeSafely

class DelayedPresenterRefresh(private val fragment: ChildDashboardFragment) {

    suspend fun refresh() {
        delay(2000)
        executeSafely(fragment.wakeUpUseCase::execute, WakeUpFailureMessage.instance)
    }

}
