package locationstub;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for Play services' location on a phone (the fused location provider and geofencing),
 * which Robolectric lacks: a shadow of LocationServices whose clients keep what the app asks of
 * them (the location request and callback, the registered geofences and their PendingIntent) and
 * deliver the fixes and geofence transitions that a test or the runner hands in, as Play services
 * does: a fix goes to the callback on its looper, a transition is sent to the geofences'
 * PendingIntent with the extras that GeofencingEvent.fromIntent reads. As on a phone, a request
 * without the location permission fails with a SecurityException, and adding geofences without
 * the fine location permission fails. Registered in robolectric.properties (shadows, and
 * instrumentedPackages for the library's package).
 */
@Implements(LocationServices.class)
public class PlayLocationStandIn {
    private static LocationCallback callback;
    private static Looper looper;
    private static LocationRequest request;
    private static final List<LocationRequest> requests = new ArrayList<>();
    private static final Map<String, Geofence> geofences = new LinkedHashMap<>();
    private static PendingIntent geofenceIntent;

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(PlayLocationStandIn.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "requestLocationUpdates":
                            if (args.length == 3 && args[1] instanceof LocationCallback) {
                                if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                    return Tasks.forException(new SecurityException(
                                            "Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to request locations"));
                                }
                                synchronized (PlayLocationStandIn.class) {
                                    request = (LocationRequest) args[0];
                                    requests.add(request);
                                    callback = (LocationCallback) args[1];
                                    looper = (Looper) args[2];
                                }
                                return Tasks.forResult(null);
                            }
                            break;
                        case "removeLocationUpdates":
                            synchronized (PlayLocationStandIn.class) {
                                if (args[0] == callback) {
                                    callback = null;
                                    request = null;
                                }
                            }
                            return Tasks.forResult(null);
                        default:
                            break;
                    }
                    return objectMethod(proxy, method.getName(), args);
                });
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        return (GeofencingClient) Proxy.newProxyInstance(PlayLocationStandIn.class.getClassLoader(),
                new Class<?>[] {GeofencingClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addGeofences":
                            if (!granted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                // Play services' status for a missing location permission.
                                return Tasks.forException(new ApiException(new Status(1004)));
                            }
                            synchronized (PlayLocationStandIn.class) {
                                for (Geofence geofence : ((GeofencingRequest) args[0]).getGeofences()) {
                                    geofences.put(geofence.getRequestId(), geofence);
                                }
                                geofenceIntent = (PendingIntent) args[1];
                            }
                            return Tasks.forResult(null);
                        case "removeGeofences":
                            synchronized (PlayLocationStandIn.class) {
                                if (args[0] instanceof PendingIntent) {
                                    geofences.clear();
                                } else {
                                    for (Object id : (List<?>) args[0]) geofences.remove(id);
                                }
                            }
                            return Tasks.forResult(null);
                        default:
                            return objectMethod(proxy, method.getName(), args);
                    }
                });
    }

    /** Hands a fix to the app's location callback, on its looper; false when none is registered. */
    public static synchronized boolean deliver(double latitude, double longitude, float accuracy) {
        if (callback == null) return false;
        Location location = location(latitude, longitude, accuracy);
        LocationCallback target = callback;
        new Handler(looper).post(() -> target.onLocationResult(LocationResult.create(List.of(location))));
        return true;
    }

    /**
     * Sends a transition of a registered geofence (Geofence.GEOFENCE_TRANSITION_ENTER or _EXIT) to
     * the geofences' PendingIntent; false when no geofence of that id is registered.
     */
    public static boolean transition(String geofenceId, int transition) throws PendingIntent.CanceledException {
        Geofence geofence;
        PendingIntent intent;
        synchronized (PlayLocationStandIn.class) {
            geofence = geofences.get(geofenceId);
            intent = geofenceIntent;
        }
        if (geofence == null) return false;
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        parcel.recycle();
        Intent fillIn = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location",
                        location(geofence.getLatitude(), geofence.getLongitude(), 10f));
        intent.send(RuntimeEnvironment.getApplication(), 0, fillIn);
        return true;
    }

    /** The location request in force (null when none), and every request the app made, in order. */
    public static synchronized LocationRequest request() {
        return request;
    }

    public static synchronized List<LocationRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The ids of the geofences registered now. */
    public static synchronized List<String> geofences() {
        return new ArrayList<>(geofences.keySet());
    }

    @Resetter
    public static synchronized void reset() {
        callback = null;
        looper = null;
        request = null;
        requests.clear();
        geofences.clear();
        geofenceIntent = null;
    }

    private static boolean granted(String permission) {
        return RuntimeEnvironment.getApplication().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Location location(double latitude, double longitude, float accuracy) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static Object objectMethod(Object proxy, String name, Object[] args) {
        switch (name) {
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "PlayLocationStandIn client";
            default:
                throw new UnsupportedOperationException(name + " is not part of the stand-in");
        }
    }
}
