/*
 * Tracks device location through the platform location manager and republishes each fix as a
 * LocationUpdate on an event stream. start turns a tracking mode into provider criteria, picks the
 * best enabled provider and registers this object as the listener, with callbacks delivered on a
 * lazily created handler thread. onLocationChanged converts each fix and emits it to the channel
 * returned by getUpdates. currentMode and handlerThread record the active registration; stop
 * clears both, and restart replays the remembered mode.
 */
package app.location

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.HandlerThread
import channel.EventChannel
import app.logging.LoggerFacade
import location.LocationUpdate
import stream.EventStream
import app.tracking.TrackingMode
import app.location.LocationLogMessage.*

class LocationTracker(
    private val context: Context
) : LocationController, LocationListener {

    private val locationFlow = EventChannel()
    private var currentMode: TrackingMode? = null
    private var handlerThread: HandlerThread? = null

    private val locationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun start(mode: TrackingMode) {
        // Repeating the active mode does nothing; currentMode starts null, so the first call
        // always proceeds.
        if (mode == currentMode) return

        LoggerFacade.logger.info(null, START_DEFAULT_SERVICE)

        val criteria = Criteria().apply {
            powerRequirement = mode.powerRequirement
            isCostAllowed = true
            isSpeedRequired = true
            accuracy = Criteria.ACCURACY_FINE
        }

        val bestProvider = locationManager.getBestProvider(criteria, true)

        // Returning here skips removeUpdates, so any earlier registration and currentMode stay as
        // they were.
        if (bestProvider == null) {
            LoggerFacade.logger.warning(null, PROVIDER_NULL)
            return
        }

        // Clears the previous registration so that a mode change doesn't leave two request sets on
        // this listener.
        locationManager.removeUpdates(this)

        locationManager.requestLocationUpdates(
            mode.intervalMillis,
            mode.minDistanceMeters,
            criteria,
            this,
            // Updates arrive on a dedicated thread that is created on first use
            (handlerThread ?: HandlerThread(
                "Default_Location_Service_" + System.currentTimeMillis()
            ).apply { start() }
                .also {
                    handlerThread = it
                }).looper
        )

        currentMode = mode
        LoggerFacade.logger.info(null, ListeningLogMessage(mode, 0))
    }

    override fun onLocationChanged(location: Location) {
        LoggerFacade.logger.debug(null) { "onLocationChanged($location)" }

        LocationUpdate(
            latitude = location.latitude,
            longitude = location.longitude,
            accuracy = location.accuracy,
            timeMillis = location.time
        ).let { locationFlow.emit(it) }
    }

    override fun getUpdates(): EventStream = locationFlow

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        LoggerFacade.logger.verbose(null, STATUS_CHANGED)
    }

    override fun onProviderEnabled(provider: String) {
        LoggerFacade.logger.verbose(null, PROVIDER_ENABLED)
    }

    override fun onProviderDisabled(provider: String) {
        LoggerFacade.logger.verbose(null, PROVIDER_DISABLED)
    }

    fun getMode(): TrackingMode? = currentMode

    override fun stop() {
        if (getMode() == null) return
        try {
            LoggerFacade.logger.debug(null, STOP_DEFAULT_SERVICE)
            locationManager.removeUpdates(this)
            // The thread reference is dropped so that the next start builds a new thread.
            handlerThread?.quitSafely()
            handlerThread = null
        } finally {
            // Reset even if removal throws, so a later start is never skipped as a repeat.
            currentMode = null
        }
    }

    override fun restart() {
        // Captured before stop clears it.
        val mode = currentMode
        stop()
        if (mode == null) return
        start(mode)
    }
}
