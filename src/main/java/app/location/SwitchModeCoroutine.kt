/*
 * Starts tracking in the new mode while holding the service mutex.
 */
package app.location

import kotlinx.coroutines.sync.withLock
import app.tracking.TrackingMode

internal suspend fun TrackingService.switchMode(
    newMode: TrackingMode,
) = mutex.withLock {
    startTracking(
        mode = newMode
    )
}
