package app.location

/**
 * The tracking coroutines (restart, stop, switch mode) name the tracking service by this name;
 * it is the manifest's service, app.tracking.LocationTrackingService.
 */
typealias TrackingService = app.tracking.LocationTrackingService
