package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The status sync of a paired phone: the device reports its access policy, status, location flag
 * and messaging policy to the service.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSyncTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void start() {
        // Emma's seeded web filter needs the VPN consent, which the system keeps.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
        AppRunner.validateNetwork();
    }

    @After
    public void stop() {
        server.stop();
    }

    private OurPactJrApplication application() {
        return (OurPactJrApplication) RuntimeEnvironment.getApplication();
    }

    private void signInAndPair() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theAccessPolicyReachesTheService() {
        signInAndPair();
        String deviceId = ((app.account.ChildIdentity) application().component.accountStore.loadIdentity()).deviceId;
        // The access update queues its work; here it runs as the worker runs it (WorkManager's
        // instance outlives the tests' applications, so queued work does not run in the suite).
        waitFor(() -> {
            try {
                return !androidx.work.WorkManager.getInstance(application()).getWorkInfosForUniqueWork("update_access_policy").get().isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The work is queued again at each change of the access state: until the sync has stored
        // one, the use case has nothing to send, so it runs again until the policy is in.
        Thread worker = new Thread(() -> {
            while (server.device(deviceId).get("access_policy") == null) {
                application().component.deviceSyncContext().updateAccessStatePolicy();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        worker.start();
        waitFor(() -> server.device(deviceId).get("access_policy") != null);
        // Emma is either in a schedule block or has her allowance paused: her phone is blocked.
        Map<?, ?> policy = (Map<?, ?>) ((Map<?, ?>) server.device(deviceId).get("access_policy")).get("device_status");
        assertEquals(Map.of("access_state", "BLOCK", "type", "access_state"), policy);
    }

    @Test
    public void theDeviceStatusReachesTheService() {
        signInAndPair();
        String deviceId = ((app.account.ChildIdentity) application().component.accountStore.loadIdentity()).deviceId;
        // The device-status monitor queues its work once the plan and the permissions are read.
        waitFor(() -> {
            try {
                return !androidx.work.WorkManager.getInstance(application()).getWorkInfosForUniqueWork("update_device_status").get().isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        new Thread(() -> application().component.deviceSyncContext().updateDeviceStatus()).start();
        waitFor(() -> server.device(deviceId).get("device_status") != null);
        Map<?, ?> status = (Map<?, ?>) ((Map<?, ?>) server.device(deviceId).get("device_status")).get("device_status");
        System.out.println("device status: " + status);
        assertEquals("com.calsato.ourpactjr", status.get("app"));
        assertEquals("7.0.0", status.get("app_version"));
    }

    /** The id of the work queued under that unique name, or null when none is. */
    private java.util.UUID queued(String name) {
        try {
            java.util.List<androidx.work.WorkInfo> infos = androidx.work.WorkManager.getInstance(application()).getWorkInfosForUniqueWork(name).get();
            return infos.isEmpty() ? null : infos.get(0).getId();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theLocationStatusIsOnWithOneProviderAndOffWhenTheGpsGoesToo() {
        // A phone's location is on with its gps provider alone.
        android.location.LocationManager locations = (android.location.LocationManager) application().getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled("gps", true);
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled("network", false);
        signInAndPair();
        String deviceId = ((app.account.ChildIdentity) application().component.accountStore.loadIdentity()).deviceId;
        // The location-status monitor queues its work at its start.
        waitFor(() -> queued("post_location_status") != null);
        new Thread(() -> application().component.deviceSyncContext().postLocationStatus()).start();
        waitFor(() -> Boolean.TRUE.equals(server.device(deviceId).get("device_location_active")));
        // The gps goes off too: the system's broadcast queues the work again.
        java.util.UUID first = queued("post_location_status");
        perform(activity, "location:gps=off");
        waitFor(() -> !first.equals(queued("post_location_status")));
        new Thread(() -> application().component.deviceSyncContext().postLocationStatus()).start();
        waitFor(() -> Boolean.FALSE.equals(server.device(deviceId).get("device_location_active")));
    }

    @Test
    public void theMessagingPolicyAsksForPushWithoutPlayServicesOnly() {
        signInAndPair();
        String deviceId = ((app.account.ChildIdentity) application().component.accountStore.loadIdentity()).deviceId;
        // The realtime watch starts without Play services, and queues the messaging policy.
        waitFor(() -> queued("update_messaging_policy") != null);
        new Thread(() -> application().component.deviceSyncContext().updateMessagingPolicy()).start();
        waitFor(() -> server.device(deviceId).get("messaging_policy") != null);
        assertEquals(Map.of("forward_invisible_push", true, "type", "messaging"),
                ((Map<?, ?>) server.device(deviceId).get("messaging_policy")).get("device_status"));
        perform(activity, "play-services");
        new Thread(() -> application().component.deviceSyncContext().updateMessagingPolicy()).start();
        waitFor(() -> server.received("messaging_policy").size() == 2);
        assertEquals(Map.of("forward_invisible_push", false, "type", "messaging"),
                ((Map<?, ?>) server.device(deviceId).get("messaging_policy")).get("device_status"));
    }

    @Test
    public void withoutAPairedIdentityNoPolicyOrStatusIsSent() {
        application().component.deviceSyncContext().updateAccessStatePolicy();
        assertTrue(server.received("access_policy").isEmpty());
        // Only a child identity reports the device's status.
        application().component.deviceSyncContext().updateDeviceStatus();
        assertTrue(server.received("device_status").isEmpty());
    }
}
