package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import access.AccessState;

import dashboard.ChildDashboardFragment;
import dashboard.DashboardPresenter;
import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import locator.ServiceLocator;

import stubserver.StubServer;

/** The child's dashboard after the seeded parent signs in and pairs the phone with Emma. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void signInAndPair() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> texts(activity).contains("No more schedules today") && texts(activity).get(0).equals("Emma"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheChildsNameAndTheStateItStartsFrom() {
        List<String> texts = texts(activity);
        // The name, the open state's text (no schedule ahead today) and the sun's status.
        assertEquals("Emma", texts.get(0));
        assertTrue(texts.contains("No more schedules today"));
        assertTrue(texts.contains("Please wait…"));
    }

    @Test
    public void theMenuShowsTheVersionWithTheUnenrollCodeAndItsEntriesAreLoggedAndNavigate() {
        NavController navController = navController();
        List<String> events = new ArrayList<>();
        ServiceLocator.provider = events::add;
        String[][] entries = {
                {"Open source licences", "licensesFragment", "Open Source Licenses Viewed"},
                {"Terms of service", "termsOfServiceFragment", "ToS Viewed"},
                {"Privacy policy", "privacyPolicyFragment", "Privacy Policy Viewed"},
        };
        for (String[] entry : entries) {
            perform(activity, "tap:⋮");
            assertTrue(texts(activity).stream().anyMatch(text -> text.matches("Version 7\\.0\\.0-[0-9a-f]{6}")));
            perform(activity, "tap:" + entry[0]);
            assertEquals(entry[1], activity.getResources().getResourceEntryName(navController.getCurrentDestination().getId()));
            assertTrue(events.contains(entry[2]));
            navController.popBackStack();
            perform(activity, "wait:100");
        }
    }

    @Test
    public void playAndPauseReachTheServiceAndChangeTheStoredUsage() {
        // The access state that the stored usage resolves to: the allowance, paused.
        DashboardPresenter presenter = presenter();
        presenter.runOnMainThread(state -> DashboardViewState.copy((DashboardViewState) state, null,
                AccessState.ALLOWANCE_PAUSED, null, null, null, 3600, 3600, null, 0x9D));
        perform(activity, "wait:0");
        activity.findViewById(R.id.allowance_action).performClick();
        waitFor(() -> "play".equals(server.usage("user-emma").get("requested_state")) && storedUsage().equals("\"play\" 3600"));
        // The attempt ends once the answer is in.
        waitFor(() -> ((DashboardViewState) presenter.resultValue()).specialAllowanceState == null);
        presenter.runOnMainThread(state -> DashboardViewState.copy((DashboardViewState) state, null,
                AccessState.ALLOWANCE_PLAYING, null, null, null, 3600, 3600, null, 0x9D));
        perform(activity, "wait:1000");
        activity.findViewById(R.id.allowance_action).performClick();
        waitFor(() -> "pause".equals(server.usage("user-emma").get("requested_state")) && storedUsage().startsWith("\"pause\""));
        assertEquals(server.usage("user-emma").get("time_remaining").toString(), storedUsage().split(" ")[1]);
    }

    @Test
    public void enableAsksForTheVpnConsentUntilTheSystemHasIt() {
        // The access state of a web filter without the VPN consent shows the permission's "Enable".
        presenter().runOnMainThread(state -> DashboardViewState.copy((DashboardViewState) state, null,
                AccessState.WEB_FILTER_PERMISSION_NEEDED, null, null, null, 0, 0, null, 0xFD));
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        perform(activity, "tap:Enable");
        // The system's consent screen is started from the activity with request code 0.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, asked.requestCode);
        assertEquals("android.net.vpn.PREPARE", asked.intent.getAction());
        // The child agrees: the system keeps the consent, which VpnService.prepare then reports.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        perform(activity, "tap:Enable");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** The stored usage of Emma: its requested state (as stored) and the seconds remaining. */
    private String storedUsage() {
        try (Cursor cursor = ((OurPactJrApplication) activity.getApplication()).component.database().getOpenHelper()
                .getReadableDatabase().query("SELECT requested_state, remaining FROM Usage WHERE user_id = ?", new Object[] {"user-emma"})) {
            return cursor.moveToFirst() ? cursor.getString(0) + " " + cursor.getLong(1) : "";
        }
    }

    /** The presenter of the dashboard on the screen. */
    private DashboardPresenter presenter() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        ChildDashboardFragment dashboard = (ChildDashboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return ((DashboardStateProvider) dashboard.viewModelLazy.getValue()).getDashboardPresenter();
    }

    /** The activity's navigation. */
    private NavController navController() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getNavController();
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }
}
