package callbacks

import app.warning.WarningFlow
import io.reactivex.rxjava3.functions.Action

/**
 * Missing from the tree, written from its one caller: kind 2 runs when the warning flow's
 * subscription ends (the management service stops its monitors). Guessed: both warnings' alarms
 * are cancelled and their notifications taken down, so none fires after the monitor stops.
 */
class DispatchingCallback(val kind: Int, val target: Any?) : Action {
    override fun run() {
        val flow = target as WarningFlow
        for (notifier in listOf(flow.disabled, flow.enabled)) {
            notifier.cancelAlarm()
            notifier.cancelState()
            notifier.dismiss()
        }
    }
}
