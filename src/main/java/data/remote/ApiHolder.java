package data.remote;

import app.dao.NetworkClient;

/**
 * Holds the geofence calls (GeofenceApi and their executor) it is given; the field cannot be reassigned.
 */
public final class ApiHolder {

    public final NetworkClient api;

    public ApiHolder(NetworkClient api) {
        this.api = api;
    }

}
