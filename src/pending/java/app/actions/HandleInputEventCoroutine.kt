/*
 * Suspending wrapper registering a source from a URI and input event.
 */
package app.actions

import android.net.Uri
import android.view.InputEvent

internal suspend fun MeasurementFacade.handleInputEvent(uri: Uri, inputEvent: InputEvent) {
    measurementManager.registerSource(uri, inputEvent)
}
