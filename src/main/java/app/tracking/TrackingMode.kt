package app.tracking

import android.location.Criteria

/**
 * How often and how finely the phone's location is tracked: the interval between fixes, the
 * distance moved before a new one, and the power that the platform's provider may use
 * (DefaultLocationController's request, LocationTracker's criteria). The tree names the members
 * but no modes or values: these two are this build's.
 */
enum class TrackingMode(val intervalMillis: Long, val minDistanceMeters: Float, val powerRequirement: Int) {
    HIGH_ACCURACY(60_000L, 10f, Criteria.POWER_HIGH),
    LOW_POWER(15 * 60_000L, 100f, Criteria.POWER_LOW),
}
