/*
 * Writes true to output at once when enabled; otherwise it waits baseDelay plus jitter
 * milliseconds, both read from source, then writes false.
 */
package app.delay

import app.state.State
import app.state.ThemeState
import kotlinx.coroutines.delay

suspend fun DelayedFlagSetter(enabled: Boolean, output: State<Boolean>, source: ThemeState) {
    val value = if (enabled) {
        true
    } else {
        // source.value must be a TimingConfig, or the cast throws ClassCastException.
        val totalDelay = (source.value as TimingConfig).baseDelay.toLong() + (source.value as TimingConfig).jitter
        delay(totalDelay)
        false
    }
    // If the coroutine is cancelled during delay, this write never runs and output keeps its old
    // value.
    output.value = value
}
