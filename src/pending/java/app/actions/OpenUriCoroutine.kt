/*
 * Suspending wrapper registering a trigger for the URI with the manager.
 */
package app.actions

import android.net.Uri

internal suspend fun MeasurementFacade.openUri(uri: Uri) {
    measurementManager.registerTrigger(uri)
}
