package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The removal screen: while it shows, the device owner has USB debugging on (so that a computer
 * can remove the management); leaving it puts the setting back as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class RemovalTest {
    private Context context;
    private MainActivity activity;

    @Before
    public void signInScreenOfADeviceOwner() {
        context = RuntimeEnvironment.getApplication();
        ComponentName admin = new ComponentName(context, "com.calsato.ourpactjr.AdminReceiver");
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(manager).setActiveAdmin(admin);
        shadowOf(manager).setDeviceOwner(admin);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        // The removal is a destination of the activity's graph; no screen of the tree navigates there.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.removalFragment);
        perform(activity, "wait:0");
    }

    @Test
    public void removalTurnsUsbDebuggingOnUntilLeft() {
        assertTrue(texts(activity).contains("Remove management"));
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
        perform(activity, "back");
        perform(activity, "tap:Leave");
        assertEquals("Sign in with the parent's account. Tap here for a one-time code.", texts(activity).get(0));
        assertEquals(0, Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
    }

    @Test
    public void backAsksFirstAndCancelStays() {
        perform(activity, "back");
        assertTrue(texts(activity).contains("Leave the removal?"));
        perform(activity, "tap:Cancel");
        assertEquals("Remove management", texts(activity).get(0));
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
    }
}
