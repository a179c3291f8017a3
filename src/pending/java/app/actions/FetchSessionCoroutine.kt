/*
 * Suspending shortcut returning the measurement manager's current status.
 */
package app.actions

internal suspend fun MeasurementFacade.fetchSession(): SessionResult = measurementManager.getStatus()
