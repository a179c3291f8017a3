/*
 * Under the service mutex, stops both controllers when a client exists, then restarts with the
 * mode read beforehand.
 */
package app.location

import kotlinx.coroutines.sync.withLock

internal suspend fun TrackingService.restartTracking() = mutex.withLock {
    val mode = mode
    if (getClient() != null) {
        locationController.stop()
        privateLocationController.stop()
        this@restartTracking.mode = null
    }
    if (mode != null) {
        startTracking(mode = mode)
    }
}
