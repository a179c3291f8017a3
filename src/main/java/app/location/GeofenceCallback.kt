package app.location

import android.content.Context
import android.content.Intent
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import app.account.ChildIdentity
import app.dao.GeofenceDao
import app.dao.NetworkClient
import app.data.store.AccountStore
import app.dispatch.EventDispatcher
import app.dispatch2.TaggedTaskHandler
import app.geofence.GeofenceManager
import app.geofence2.GeofenceEventUploader
import app.geofence2.upload
import app.logging.LoggerFacade
import app.model.Geofence
import app.model.GeofenceEvent
import app.model.GeofenceUserJoin
import app.network.location.GeofenceApi
import app.notify.ResultTask
import app.optional.OptionalValue
import app.tracking.LocationTrackingService
import app.ui.core.TaskDispatcher
import background.LocationUploader
import com.calsato.shared.data.network.mappers.NetworkLocationMapper
import com.calsato.shared.data.network.model.location.Geofence as NetworkGeofence
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.CallExecutor

/**
 * The management service's two location monitors (ServiceLifecycle starts and stops both), by
 * kind. Kind 0, the geofences: registers the geofence manager's receiver (EventDispatcher kind 1),
 * fetches the paired child's geofences from the service into the database whenever the identity
 * is there (GeofenceApi.fetchGeofences, GeofenceDao.replaceGeofences), registers the stored ones
 * with Play services at each change (TaggedTaskHandler kind 12), and hands the transitions that
 * the receiver turns into events to the uploader. Kind 1, the location: runs the tracking service
 * (LocationTrackingService) and sends each fix of either controller (TaskDispatcher kinds 14 and
 * 15) through the uploader.
 */
class GeofenceCallback(
    val kind: Int,
    val context: Context,
    val identityProvider: AccountStore,
    @JvmField val manager: GeofenceManager?,
    val geofenceClient: NetworkClient?,
    val dao: GeofenceDao?,
    val eventUploader: GeofenceEventUploader?,
    @JvmField val uploader: LocationUploader?,
    val locationController: LocationController?,
    val privateLocationController: LocationController?,
) {
    private val subscriptions = CompositeDisposable()

    fun start() {
        if (kind == 0) {
            val manager = manager!!
            EventDispatcher(1, manager).accept(Unit)
            subscriptions.add(manager.events.observeOn(Schedulers.io()).subscribe { events ->
                @Suppress("UNCHECKED_CAST")
                eventUploader!!.upload(events as List<GeofenceEvent>)
            })
            subscriptions.add(identityProvider.observeIdentity().observeOn(Schedulers.io()).subscribe { identity ->
                syncGeofences((identity as OptionalValue<*>).value as? ChildIdentity)
            })
            val query = RoomSQLiteQuery.acquire("SELECT * FROM Geofences", 0)
            subscriptions.add(RxRoom.createObservable(dao!!.database, false, arrayOf("Geofences"), ResultTask(dao, 7, query))
                .subscribe(TaggedTaskHandler(12, this)))
        } else {
            context.startService(Intent(context, LocationTrackingService::class.java))
            subscriptions.add(locationController!!.updates.subscribe(TaskDispatcher(14, this)))
            subscriptions.add(privateLocationController!!.updates.subscribe(TaskDispatcher(15, this)))
        }
    }

    fun stop() {
        subscriptions.clear()
        if (kind == 0) {
            context.unregisterReceiver(manager!!.receiver)
        } else {
            context.stopService(Intent(context, LocationTrackingService::class.java))
        }
    }

    /**
     * The child's geofences from the service replace the stored ones (a geofence that the service
     * no longer has is deleted), with the users each is for. A failed fetch is logged and keeps
     * what is stored.
     */
    private fun syncGeofences(child: ChildIdentity?) {
        if (child == null) return
        try {
            val client = geofenceClient!!
            @Suppress("UNCHECKED_CAST")
            val fetched = (client.executor as CallExecutor).execute((client.api as GeofenceApi).fetchGeofences(child.userId)) as Map<String, NetworkGeofence>
            val geofences = ArrayList<Geofence>()
            val users = ArrayList<GeofenceUserJoin>()
            for ((id, fence) in fetched) {
                val triggers = fence.triggersList.map { NetworkLocationMapper.Companion.service.toNetworkType(it) }
                geofences.add(Geofence(fence.typeValue, id, fence.nameValue, fence.address, fence.latitudeValue,
                    fence.longitudeValue, fence.radiusValue, triggers, fence.active, fence.lastUpdateTimestamp))
                fence.usersList.forEach { users.add(GeofenceUserJoin(id, it)) }
            }
            GeofenceDao.replaceGeofences(dao, geofences, users)
            LoggerFacade.logger.debug(null) { "Stored ${geofences.size} geofence(s) for ${child.userId}" }
        } catch (e: Exception) {
            LoggerFacade.logger.warning(e) { "Failed to fetch geofences" }
        }
    }
}
