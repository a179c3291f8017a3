package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.events.Direction;
import app.geofence.GeofenceManager;
import app.location.LocationLogMessage;
import app.logging.Logger;
import app.logging.LoggerFacade;
import app.management.ServiceLifecycle;
import app.model.GeofenceTrigger;
import app.tracking.LocationTrackingService;
import app.tracking.TrackingMode;

import com.calsato.shared.data.network.mappers.NetworkLocationMapper;
import com.google.android.gms.location.Geofence;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import locationstub.PlayLocationStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Location and geofences of a paired phone: the child's geofences from the service into the
 * database and Play services (the stand-in), the fixes and transitions it sends back, the tracking
 * mode, and a phone without the location permission.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private StubServer server;
    private MainActivity activity;
    private Logger console;
    private final List<Object> logged = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() {
        server = StubServer.start();
        PlayLocationStandIn.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
        console = LoggerFacade.logger;
        Logger original = console;
        LoggerFacade.logger = (Logger) java.lang.reflect.Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[]{Logger.class}, (proxy, method, args) -> {
            if (args != null && args.length == 2) logged.add(args[1]);
            return method.invoke(original, args);
        });
    }

    @After
    public void stop() {
        LoggerFacade.logger = console;
        server.stop();
    }

    private void pairWithEmma(boolean locationGranted) {
        if (locationGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> ServiceHost.get(LocationTrackingService.class) != null);
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void emmasGeofenceIsFetchedStoredAndRegistered() {
        pairWithEmma(true);
        waitFor(() -> PlayLocationStandIn.geofences().contains("geofence-emma-school"));
        assertEquals(List.of("user-emma"), offMain(() -> database().geofenceDao().getUserIdsForGeofence("geofence-emma-school")));
    }

    @Test
    public void aGeofenceRemovedAtTheServiceIsDeletedAndUnregistered() throws Exception {
        pairWithEmma(true);
        waitFor(() -> PlayLocationStandIn.geofences().contains("geofence-emma-school"));
        server.removeGeofence("geofence-emma-school");
        // The monitors start again (as the management service does when it is started anew).
        ServiceLifecycle lifecycle = ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.serviceLifecycle();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> lifecycle.stop((kotlin.coroutines.Continuation) continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> lifecycle.start((kotlin.coroutines.Continuation) continuation));
        // The rows go first; the removal from Play services follows their change.
        waitFor(() -> countGeofences() == 0 && PlayLocationStandIn.geofences().isEmpty());
    }

    @Test
    public void aFixReachesTheServiceAsHerLocation() {
        pairWithEmma(true);
        waitFor(() -> PlayLocationStandIn.request() != null);
        assertTrue(PlayLocationStandIn.deliver(51.5, -0.12, 8f));
        waitFor(() -> !server.received("location").isEmpty());
        Map<?, ?> location = (Map<?, ?>) ((Map<?, ?>) server.received("location").get(0)).get("location_obj");
        assertEquals("user-emma", location.get("user_id"));
        assertEquals(Map.of("lat", "51.5", "lon", "-0.12", "acc", "8.0"), location.get("location_data"));
    }

    @Test
    public void anEnterAndAnExitReachTheServiceWithTheirDirection() throws Exception {
        pairWithEmma(true);
        waitFor(() -> PlayLocationStandIn.geofences().contains("geofence-emma-school"));
        assertTrue(PlayLocationStandIn.transition("geofence-emma-school", Geofence.GEOFENCE_TRANSITION_ENTER));
        waitFor(() -> server.received("geofence_event").size() == 1);
        assertTrue(PlayLocationStandIn.transition("geofence-emma-school", Geofence.GEOFENCE_TRANSITION_EXIT));
        waitFor(() -> server.received("geofence_event").size() == 2);
        assertEquals("ENTRY", event(0).get("trigger"));
        assertEquals("geofence-emma-school", event(0).get("geofence_id"));
        assertEquals("EXIT", event(1).get("trigger"));
    }

    @Test
    public void switchingTheModeRestartsTrackingInIt() {
        pairWithEmma(true);
        waitFor(() -> PlayLocationStandIn.request() != null);
        assertEquals(TrackingMode.HIGH_ACCURACY.getIntervalMillis(), PlayLocationStandIn.request().getInterval());
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), LocationTrackingService.class)
                .putExtra(LocationTrackingService.EXTRA_MODE, TrackingMode.LOW_POWER.name()));
        perform(activity, "wait:200");
        assertEquals(TrackingMode.LOW_POWER.getIntervalMillis(), PlayLocationStandIn.request().getInterval());
        assertEquals(100f, PlayLocationStandIn.request().getSmallestDisplacement(), 0f);
    }

    @Test
    public void withoutThePermissionTheRequestFailureIsLoggedAndNothingIsPosted() {
        pairWithEmma(false);
        waitFor(() -> logged.contains(LocationLogMessage.GOOGLE_REQUEST_FAILED));
        assertNull(PlayLocationStandIn.request());
        assertTrue(server.received("location").isEmpty());
    }

    @Test
    public void transitionsMapToTheirDirections() {
        assertEquals(GeofenceTrigger.ENTRY, GeofenceManager.toTrigger(Geofence.GEOFENCE_TRANSITION_ENTER));
        assertEquals(GeofenceTrigger.EXIT, GeofenceManager.toTrigger(Geofence.GEOFENCE_TRANSITION_EXIT));
        assertNull(GeofenceManager.toTrigger(Geofence.GEOFENCE_TRANSITION_DWELL));
        assertEquals(Direction.EXIT, NetworkLocationMapper.Companion.service.toDomainType(GeofenceTrigger.EXIT));
        assertEquals(GeofenceTrigger.ENTRY, NetworkLocationMapper.Companion.service.toNetworkType(Direction.ENTRY));
    }

    private Map<?, ?> event(int index) {
        Map<?, ?> body = (Map<?, ?>) server.received("geofence_event").get(index);
        assertEquals(((app.account.ChildIdentity) ((OurPactJrApplication) RuntimeEnvironment.getApplication())
                .component.accountStore.loadIdentity()).deviceId, body.get("device_id"));
        return (Map<?, ?>) ((List<?>) body.get("events")).get(0);
    }

    private com.calsato.data.local.Database database() {
        return ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.database();
    }

    private int countGeofences() {
        return offMain(() -> {
            try (android.database.Cursor cursor = database().query("SELECT * FROM Geofences", null)) {
                return cursor.getCount();
            }
        });
    }

    /** The database refuses the main thread. */
    private static <T> T offMain(java.util.concurrent.Callable<T> task) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(task).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
