package data.remote;

import app.screentime.GeofenceCache;

/**
 * Holds the geofence cache it is given; the field cannot be reassigned.
 */
public final class ApiHolder {

    public final GeofenceCache api;

    public ApiHolder(GeofenceCache api) {
        this.api = api;
    }

}
