package app.network.location;

import retrofit2.Call;

import com.calsato.shared.data.network.location.PostGeofenceEventRequest;
import com.calsato.shared.data.network.location.PostLocationRequest;
import com.calsato.shared.data.network.model.location.Geofence;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import java.util.Map;

public interface GeofenceApi {
    /**
     * The path strings and the user_id key must match the server exactly. Changing one changes the
     * endpoint or parameter used.
     */
    @GET("geofences")
    Call<Map<String, Geofence>> fetchGeofences(@Query("user_id") String userId);

    @POST("geofence_event")
    Call<ResponseBody> postGeofenceEvent(@Body PostGeofenceEventRequest postGeofenceEventRequest);

    @POST("location")
    Call<ResponseBody> postLocation(@Body PostLocationRequest postLocationRequest);
}
