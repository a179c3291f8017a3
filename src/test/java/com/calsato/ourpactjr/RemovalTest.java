package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Removing the management: the sign-in's "Remove management" (the answer to an account that signs
 * in through its organisation) gives up the device owner; and the removal screen, while it shows,
 * has USB debugging on (so that a computer can remove the management), put back as it was when
 * it is left.
 */
@RunWith(RobolectricTestRunner.class)
public class RemovalTest {
    private Context context;
    private DevicePolicyManager manager;
    private StubServer server;
    private MainActivity activity;

    @Before
    public void signInScreenOfADeviceOwner() {
        context = RuntimeEnvironment.getApplication();
        ComponentName admin = new ComponentName(context, "com.calsato.ourpactjr.AdminReceiver");
        manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(manager).setActiveAdmin(admin);
        shadowOf(manager).setDeviceOwner(admin);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        server = StubServer.start();
        server.requireSso("parent@example.com");
        context.getSharedPreferences("settings", 0).edit().putString("api_base_url", server.baseUrl()).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void removeManagementGivesUpTheDevice() {
        signInAndRemoveManagement();
        waitFor(() -> !manager.isDeviceOwnerApp(context.getPackageName()));
        assertFalse(texts(activity).contains("This device can't be signed in"));
    }

    @Test
    public void failSwitchKeepsTheDeviceAndSaysSo() {
        // The sign-in's debug switch (failManagementRemoval) skips the removal.
        perform(activity, "tap:Remember me");
        signInAndRemoveManagement();
        waitFor(() -> texts(activity).contains("This device can't be signed in"));
        assertTrue(manager.isDeviceOwnerApp(context.getPackageName()));
    }

    @Test
    public void removalTurnsUsbDebuggingOnUntilLeft() {
        openRemoval();
        assertTrue(texts(activity).contains("Remove management"));
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
        perform(activity, "back");
        perform(activity, "tap:Leave");
        assertEquals("Sign in with the parent's account. Tap here for a one-time code.", texts(activity).get(0));
        assertEquals(0, Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
    }

    @Test
    public void backAsksFirstAndCancelStays() {
        openRemoval();
        perform(activity, "back");
        assertTrue(texts(activity).contains("Leave the removal?"));
        perform(activity, "tap:Cancel");
        assertEquals("Remove management", texts(activity).get(0));
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
    }

    private void signInAndRemoveManagement() {
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Sign in with your organisation"));
        perform(activity, "tap:Remove management");
    }

    private void openRemoval() {
        // The removal is a destination of the activity's graph; no screen of the tree navigates there.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.removalFragment);
        perform(activity, "wait:0");
    }

    private void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:50");
        assertTrue(condition.getAsBoolean());
    }
}
