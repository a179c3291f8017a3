/*
 * Adapts three suspending callbacks to one two-argument function chosen by mode. Mode 0 is a
 * combine transform that picks the first non-default status. Mode 1 handles a read error by
 * logging it and emitting empty preferences. The secondary constructor sets mode 2, which ignores
 * both arguments and runs block on the holder's current state.
 */
package app.session

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import state.HeldState
import state.StateHolder

class FlowSuspendLambda(private val mode: Int) : suspend (Any?, Any?) -> Unit {
    private var holder: StateHolder? = null
    private var block: (suspend (HeldState) -> Unit)? = null

    /**
     * Both fields must be set for mode 2, since invoke dereferences them with !!.
     */
    constructor(holder: StateHolder, block: suspend (HeldState) -> Unit) : this(2) {
        this.holder = holder
        this.block = block
    }

    override suspend fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // Emits the first combined status that differs from the default one.
                val values = second as Array<Status>
                // Example: [DEFAULT, X, Y] emits X, while an all-DEFAULT or empty array emits
                // DEFAULT.
                val status = values.firstOrNull { it != Statuses.DEFAULT } ?: Statuses.DEFAULT
                (first as FlowCollector<Status>).emit(status)
            }
            1 -> {
                // Falls back to empty preferences when the stored data can't be read.
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable)
                (first as FlowCollector<Any?>).emit(emptyPreferences())
            }
            else -> block!!(holder!!.current)
        }
    }
}
