package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FrameWaiter : Y.j_2 {
    var stopped = false
    var resumeSlot: Continuation<Unit>? = null;

    /**
     * Returns at once after stop. Otherwise each caller takes the single slot and parks.
     */
    suspend fun awaitNext() {
        if (stopped) {
            return;
        }

        // Read before suspending, because the slot is overwritten with this caller's continuation.
        val previous = resumeSlot
        suspendCoroutine<Unit> { continuation ->
            resumeSlot = continuation
        }
        // Once this caller is resumed, release the one that was waiting before it
        previous?.resume(Unit)
    }
}
