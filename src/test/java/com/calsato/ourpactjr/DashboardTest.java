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
import android.text.format.DateFormat;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.account.ChildIdentity;
import app.restrictions.ScheduleBlock;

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

/**
 * The child's dashboard after the seeded parent signs in and pairs the phone with Emma: the state
 * that the rules which the stub server holds for her give now (times relative to now).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void startServer() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        // The child has given the VPN consent that Emma's web filter needs.
        ShadowVpnService.setPrepareResult(null);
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

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSyncStoresTheChildsRulesFromTheService() throws Exception {
        signInAndPair();
        OurPactJrApplication application = (OurPactJrApplication) RuntimeEnvironment.getApplication();
        String deviceId = ((ChildIdentity) application.component.accountStore.loadIdentity()).deviceId;
        // Room refuses queries on the main thread.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.size() < 3; i++) {
            perform(activity, "wait:100");
            names.clear();
            Executors.newSingleThreadExecutor().submit(() -> {
                for (Object rule : application.component.rulesRepository().rulesFor(deviceId)) {
                    names.add(((ScheduleBlock) rule).ruleName);
                }
            }).get();
        }
        assertEquals(List.of("Bedtime", "Homework", "School"), names.stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void aScheduleBlockInForceShowsItsEndTime() {
        Instant end = Instant.now().plus(Duration.ofMinutes(20));
        server.setRules("user-emma", List.of(block("Piano", Instant.now().minus(Duration.ofHours(1)), end)));
        signInAndPair();
        waitFor(() -> texts(activity).contains("Piano until " + time(end)));
    }

    @Test
    public void noBlockTodayShowsTheTextForThat() {
        server.setRules("user-emma", List.of());
        signInAndPair();
        // Her paused allowance is in force, with no schedule block ahead.
        waitFor(() -> texts(activity).contains("Paused"));
        assertTrue(texts(activity).contains("No more schedules today"));
    }

    @Test
    public void aParentsGrantShowsItsEnd() {
        Instant start = Instant.now().minus(Duration.ofMinutes(5)).truncatedTo(ChronoUnit.SECONDS);
        Map<String, Object> grant = Map.of("rule_id", "rule-grant", "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "allow", "rule_name", "Grant", "type", "OVERRIDE", "active", true, "suspended", false,
                "time_duration", LocalDateTime.ofInstant(start, ZoneOffset.UTC) + "PT30M");
        server.setRules("user-emma", List.of(grant));
        signInAndPair();
        waitFor(() -> texts(activity).contains("Unblocked until " + time(start.plus(Duration.ofMinutes(30)))));
    }

    @Test
    public void atABlocksEndTheManagerWorksTheStateOutAgain() {
        Instant end = Instant.now().plus(Duration.ofSeconds(4));
        server.setRules("user-emma", List.of(block("Piano", Instant.now().minus(Duration.ofHours(1)), end)));
        signInAndPair();
        waitFor(() -> texts(activity).contains("Piano until " + time(end)));
        // The access state's timer job marks the state invalid at its end; the resolver then
        // finds no block in force.
        waitFor(() -> texts(activity).contains("No more schedules today"));
    }

    @Test
    public void theMenuShowsTheVersionWithTheUnenrollCodeAndItsEntriesAreLoggedAndNavigate() {
        signInAndPair();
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
        server.setRules("user-emma", List.of());
        signInAndPair();
        // Her stored usage resolves to the allowance, paused, which shows beside the sun.
        waitFor(() -> texts(activity).contains("Paused"));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.allowance).getVisibility());
        DashboardPresenter presenter = presenter();
        activity.findViewById(R.id.allowance_action).performClick();
        waitFor(() -> "play".equals(server.usage("user-emma").get("requested_state")) && storedUsage().startsWith("\"play\""));
        // The attempt ends once the answer is in, and the state follows the stored usage.
        waitFor(() -> ((DashboardViewState) presenter.resultValue()).specialAllowanceState == null
                && ((DashboardViewState) presenter.resultValue()).policy == AccessState.ALLOWANCE_PLAYING);
        perform(activity, "wait:1000");
        activity.findViewById(R.id.allowance_action).performClick();
        waitFor(() -> "pause".equals(server.usage("user-emma").get("requested_state")) && storedUsage().startsWith("\"pause\""));
        assertEquals(server.usage("user-emma").get("time_remaining").toString(), storedUsage().split(" ")[1]);
        waitFor(() -> texts(activity).contains("Paused"));
    }

    @Test
    public void enableAsksForTheVpnConsentUntilTheSystemHasIt() {
        server.setRules("user-emma", List.of());
        // Without the VPN consent, Emma's web filter needs the permission: its "Enable" shows.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        signInAndPair();
        waitFor(() -> texts(activity).contains("Enable"));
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

    /**
     * A schedule block of every day from the start's minute to the end, as the service sends it
     * (in the device's zone, which the child's is when none is stored).
     */
    private static Map<String, Object> block(String name, Instant start, Instant end) {
        LocalTime from = LocalTime.ofInstant(start, ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES);
        Instant startTime = start.atZone(ZoneId.systemDefault()).with(from).toInstant();
        return Map.of("rule_id", "rule-" + name, "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "schedule", "rule_name", name, "type", "TEMPORAL", "active", true, "suspended", false,
                "days", "1111111", "time_duration", from.toString().substring(0, 5) + Duration.between(startTime, end));
    }

    /** The time as the dashboard shows it. */
    private String time(Instant instant) {
        String pattern = DateFormat.is24HourFormat(activity) ? "HH:mm" : "h:mm\u00a0a";
        return DateTimeFormatter.ofPattern(pattern).format(instant.atZone(ZoneId.systemDefault()));
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }
}
