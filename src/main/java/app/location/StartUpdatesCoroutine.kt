/*
 * Requests high-accuracy fused-location updates for this controller with the mode's interval and
 * displacement, suspending until the request task completes.
 */
package app.location

import android.os.HandlerThread
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.tasks.await
import app.tracking.TrackingMode

internal suspend fun DefaultLocationController.startUpdates(
	mode: TrackingMode
) = (clientLazy.value as FusedLocationProviderClient).requestLocationUpdates(
	LocationRequest.create().apply {
		setInterval(mode.intervalMillis)
		// The fastest interval matches the interval, capping updates at the mode's rate even when
		// other requests ask for more.
		setFastestInterval(mode.intervalMillis)
		setSmallestDisplacement(mode.minDistanceMeters)
		setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
	},
	this,
	// Callbacks run on a dedicated thread that is created on first use
	(thread ?: HandlerThread(
		"Nimbus_Google_Location_Service_" + System.currentTimeMillis()
	)
		.apply { start() }
		.also { thread = it }).looper
).await()
