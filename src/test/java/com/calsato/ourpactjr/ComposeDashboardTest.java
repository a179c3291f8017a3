package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import access.AccessState;

import androidx.lifecycle.MutableLiveData;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import stubserver.StubServer;

/** The Compose dashboard (NewDashboardFragment, its destination in nav_main) after Emma's pairing. */
@RunWith(RobolectricTestRunner.class)
public class ComposeDashboardTest {
    private StubServer server;
    private MainActivity activity;
    @Rule public final TestName test = new TestName();

    @Before
    public void signInAndPair() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        // The child has given the VPN consent that Emma's web filter needs (but for the test of its absence).
        if (!test.getMethodName().startsWith("withoutTheVpnConsent")) ShadowVpnService.setPrepareResult(null);
        // No schedule today: her paused allowance is in force.
        server.setRules("user-emma", List.of());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String step : new String[] {"tap:OK", "tap:Yes", "type:email=parent@example.com", "type:password=Secret123", "tap:Sign in"}) perform(activity, step);
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> (texts(activity).contains("Paused") || texts(activity).contains("Enable")) && texts(activity).get(0).equals("Emma"));
    }

    @After
    public void stopServer() {
        // Runs what Compose queued on the main looper: Robolectric's reset would drop it, and with
        // it Compose's dispatcher (one per JVM) for the class's later tests.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void showsTheChildsNameAndTheSameStateTextAsTheViewDashboard() {
        perform(activity, "nav:newDashboardFragment");
        // The top bar's name (upper-cased) and the state's message, as the View dashboard's.
        waitFor(() -> texts(activity).contains("EMMA") && texts(activity).contains("No more schedules today"));
    }

    @Test
    public void theMenuOpensTheDrawerWithSettingsAboutAndCategories() {
        perform(activity, "nav:newDashboardFragment");
        waitFor(() -> texts(activity).contains("EMMA"));
        assertFalse(texts(activity).toString(), texts(activity).contains("Settings"));
        perform(activity, "tap:Menu");
        // The drawer slides in.
        waitFor(() -> texts(activity).containsAll(List.of("Settings", "About", "Categories")));
    }

    @Test
    public void itsTogglePlaysThePausedAllowance() {
        perform(activity, "nav:newDashboardFragment");
        // Once its own sync is in (a usage fetched after the tap would hold the paused state).
        waitFor(() -> texts(activity).contains("Paused") && usageFetches() >= 2);
        perform(activity, "wait:500");
        // The paused allowance's toggle plays it; the state that follows offers to pause.
        perform(activity, "tap:Paused");
        waitFor(() -> texts(activity).contains("Tap to pause"));
    }

    @Test
    public void withoutTheVpnConsentItShowsTheWebFilterPermissionAndItsButtonAsksForIt() {
        perform(activity, "nav:newDashboardFragment");
        // The title, the message and the button, in the theme's colours.
        waitFor(() -> texts(activity).containsAll(List.of("Web filter", "The web filter needs your permission.", "Enable")));
        perform(activity, "tap:Enable");
        // The system's consent screen, started from the activity with request code 0.
        assertEquals(0, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    /** How many times the service has sent the usage (each sync fetches it). */
    private long usageFetches() {
        return List.copyOf(server.log).stream().filter(line -> line.startsWith("GET /api/usage")).count();
    }

    /** Lets the main looper and real time run until the condition holds, for at most 30 s, as the other screens' tests. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(texts(activity).toString(), condition.getAsBoolean());
    }
}
