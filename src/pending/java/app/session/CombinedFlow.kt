/*
 * Implements a Flow whose collect is chosen by mode. Mode 0 combines an array of status flows
 * through FlowSuspendLambda(0), mode 1 emits source once, and any other mode runs source as a flow
 * block. The no-argument constructor gives mode 1 with SharingCommand.START, so collecting it
 * emits only that command.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(private val mode: Int, private val source: Any?) : Flow<Any?> {

    constructor() : this(1, SharingCommand.START)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val flows = source as Array<Flow<Status>>
                // The factory gives combineInternal one nullable slot per source flow, and the
                // lambda receives the filled array.
                collector.combineInternal(flows, { arrayOfNulls<Status>(flows.size) }, FlowSuspendLambda(0))
            }
            1 -> collector.emit(source)
            else -> {
                // Runs the flow block against a collector that checks the emitting context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit)(safeCollector)
                } finally {
                    // Run in finally so the intercepted continuation is released even when the
                    // block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
