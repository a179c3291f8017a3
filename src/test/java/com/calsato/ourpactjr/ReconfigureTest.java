package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.provider.Settings;

import app.account.ChildIdentity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import stubserver.StubServer;

/**
 * The parent-access area's reconfigure screen on a managed phone paired with Emma: it shows the
 * device owner's and the permissions' state and keeps USB debugging on while it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReconfigureTest {
    private StubServer server;
    private MainActivity activity;
    private Application app;

    @Before
    public void start() {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6074");
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void pairAndOpenReconfigure() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String step : new String[]{"device-owner", "tap:OK", "tap:Yes", "type:email=parent@example.com", "type:password=Secret123", "tap:Sign in"}) {
            perform(activity, step);
        }
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        // Paired: the child is kept and the dashboard replaces the list (the toast may come too late to see).
        waitFor(() -> ((OurPactJrApplication) app).component.accountStore.loadIdentity() instanceof ChildIdentity
                && !texts(activity).contains("Which child uses this phone?"));
        perform(activity, "parent:parent@example.com=Secret123");
        perform(activity, "tap:Reconfigure this phone");
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void itShowsTheStateAndKeepsUsbDebuggingOnWhileItShows() {
        pairAndOpenReconfigure();
        waitFor(() -> texts(activity).contains("Permissions: all set"));
        assertTrue(texts(activity).contains("Device owner: set"));
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "adb_enabled", 0));
        perform(activity, "back");
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(), "adb_enabled", 0));
    }

    @Test
    public void aPlanWithAutomatedCaptureNeedsTheScreenCapturePermission() {
        app.getSystemService(AppOpsManager.class).setMode("android:project_media", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        pairAndOpenReconfigure();
        waitFor(() -> texts(activity).contains("Permissions: all set"));
        // The plan (as the sync keeps it) becomes one with automated capture, which needs the screen capture.
        ((OurPactJrApplication) app).component.mergedSkuRepository().saveMergedSku(
                new app.model.MergedSku(true, true, true, 20, 50, 40, 100, 100, true, true, true, true, 30));
        waitFor(() -> texts(activity).contains("Permissions: some need to be granted"));
    }
}
