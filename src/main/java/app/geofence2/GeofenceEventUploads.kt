package app.geofence2

import app.account.ChildIdentity
import app.logging.LoggerFacade
import app.model.GeofenceEvent
import app.network.location.GeofenceApi
import com.calsato.shared.data.network.location.PostGeofenceEventRequest
import com.calsato.shared.data.network.mappers.NetworkLocationMapper
import network.CallExecutor
import com.calsato.shared.data.network.model.location.GeofenceEvent as NetworkGeofenceEvent

/**
 * What GeofenceEventUploader does (the class holds only its dependencies): the transitions are
 * buffered in GeofenceEvents, then sent for the paired device (GeofenceApi.postGeofenceEvent), each
 * with its direction. A failure of either step is logged (GeofenceErrorMessage) and goes no
 * further; without a child's identity nothing is sent.
 */
fun GeofenceEventUploader.upload(events: List<GeofenceEvent>) {
    val dao = cache.dao
    try {
        dao.database.runInTransaction { dao.updateAdapter.insert(events) }
    } catch (e: Exception) {
        LoggerFacade.logger.error(e, GeofenceErrorMessage.bufferFailure)
    }
    try {
        val identity = identityProvider.loadIdentity() as? ChildIdentity ?: return
        val sent = events.map {
            NetworkGeofenceEvent(it.geofenceId, NetworkLocationMapper.Companion.service.toDomainType(it.trigger), it.timestamp)
        }
        val client = remoteApi.api
        (client.executor as CallExecutor).execute((client.api as GeofenceApi).postGeofenceEvent(PostGeofenceEventRequest(identity.deviceId, sent)))
    } catch (e: Exception) {
        LoggerFacade.logger.error(e, GeofenceErrorMessage.uploadFailure)
    }
}
