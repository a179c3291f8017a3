package app.tracking

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.dispatch.EventDispatcher
import app.location.LocationController
import app.location.restartTracking
import app.location.stopTracking
import app.location.switchMode
import app.model.User2
import app.optional.OptionalValue
import app.account.ChildIdentity
import com.calsato.ourpactjr.OurPactJrApplication
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * Tracks the phone's location while the child's settings ask for it (the location monitor,
 * app.location.GeofenceCallback, starts and stops it). Its fused controller (Play services) is
 * started and stopped from the child's user row (EventDispatcher kind 16, with the tracking mode
 * in force); the platform's controller (LocationTracker) stands beside it. An intent with
 * EXTRA_MODE switches the mode, ACTION_RESTART restarts tracking in its mode (the coroutines of
 * app.location, under the mutex); the service's end stops tracking.
 */
class LocationTrackingService : Service() {

    lateinit var locationController: LocationController
    lateinit var privateLocationController: LocationController
    val mutex = Mutex()

    /** The mode tracking was last started in by this service; read and written under the mutex. */
    var mode: TrackingMode? = null
    private var subscription: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        val component = (application as OurPactJrApplication).component
        locationController = component.locationController()
        privateLocationController = component.privateLocationController()
        val userRepository = component.userRepository()
        // The paired child's user row gives whether location is tracked, in the mode in force.
        subscription = component.accountStore.observeIdentity()
            .switchMap<Any> { identity ->
                val child = (identity as OptionalValue<*>).value as? ChildIdentity
                @Suppress("UNCHECKED_CAST")
                if (child == null) Observable.empty<Any>() else userRepository.observeUser(child.deviceId) as Observable<Any>
            }
            .map<Any> { user -> Pair((user as OptionalValue<*>).value.let { it is User2 && it.userLocationActive }, mode ?: DEFAULT_MODE) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventDispatcher(16, this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val newMode = intent?.getStringExtra(EXTRA_MODE)
        if (newMode != null) {
            runBlocking { switchMode(TrackingMode.valueOf(newMode)) }
        } else if (intent?.action == ACTION_RESTART) {
            runBlocking { restartTracking() }
        }
        return START_STICKY
    }

    /** The Play services client of the fused controller; null where the controller has none. */
    fun getClient(): FusedLocationProviderClient? =
        (locationController as? app.location.DefaultLocationController)?.clientLazy?.value as FusedLocationProviderClient?

    /** Starts the fused controller in mode (a controller in another mode asks again in this one). */
    fun startTracking(mode: TrackingMode) {
        locationController.start(mode)
        this.mode = mode
    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
        runBlocking { stopTracking() }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val EXTRA_MODE = "tracking_mode"
        const val ACTION_RESTART = "com.calsato.ourpactjr.RESTART_TRACKING"
        val DEFAULT_MODE = TrackingMode.HIGH_ACCURACY
    }
}
