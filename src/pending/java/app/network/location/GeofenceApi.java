package app.network.location;

import bb.e_2;

import com.calsato.shared.data.network.location.PostGeofenceEventRequest;
import com.calsato.shared.data.network.location.PostLocationRequest;
import com.calsato.shared.data.network.model.location.Geofence;

import db.f_2;
import db.o_2;
import db.t_2;

import fa.H_2;

import java.util.Map;

public interface GeofenceApi {
    /**
     * The path strings and the user_id key must match the server exactly. Changing one changes the
     * endpoint or parameter used.
     */
    @f_2("geofences")
    e_2<Map<String, Geofence>> fetchGeofences(@t_2("user_id") String userId);

    @o_2("geofence_event")
    e_2<H_2> postGeofenceEvent(@db.a_2 PostGeofenceEventRequest postGeofenceEventRequest);

    @o_2("location")
    e_2<H_2> postLocation(@db.a_2 PostLocationRequest postLocationRequest);
}
