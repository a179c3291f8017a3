package uikit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Mode 0: the upstream's values that are set (a stored theme id), in order. */
class MappedStream(private val upstream: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect { if (it != null) collector.emit(it) }
            else -> throw IllegalArgumentException("mode $mode is not built")
        }
    }
}
