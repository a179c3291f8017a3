package app.geofence;

/**
 * The use case of sending the phone's geofence transitions to the service
 * (app.geofence2.GeofenceEventUploader; its steps are app.geofence2.GeofenceEventUploads).
 */
public interface UploadGeofenceEventsUseCase {
}
