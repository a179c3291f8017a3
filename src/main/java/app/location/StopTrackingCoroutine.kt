/*
 * Under the mutex, stops both controllers and clears mode if a client exists.
 */
package app.location

import kotlinx.coroutines.sync.withLock

internal suspend fun TrackingService.stopTracking() = mutex.withLock {
    if (getClient() != null) {
        locationController.stop()
        privateLocationController.stop()
        mode = null
    }
}
