package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import java.util.List;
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
 * The Compose dashboard's schedule and allowance cards and the allowance screen (AllowanceFragment,
 * a destination of nav_main), after Emma's pairing.
 */
@RunWith(RobolectricTestRunner.class)
public class AllowanceScreensTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void startServer() {
        // Emma's seeded web filter needs the VPN consent, which the system keeps.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void pairWithEmma() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String step : new String[] {"tap:OK", "tap:Yes", "type:email=parent@example.com", "type:password=Secret123", "tap:Sign in"}) perform(activity, step);
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
    }

    @Test
    public void theComposeDashboardShowsTodaysBlocksAndTheAllowanceCard() {
        // One block every day, one on no day; outside the block her paused allowance is in force.
        server.setRules("user-emma", List.of(rule("Reading", "23:57PT2M", "1111111"), rule("Never", "12:00PT1H", "0000000")));
        pairWithEmma();
        perform(activity, "nav:newDashboardFragment");
        waitFor(() -> texts(activity).stream().anyMatch(text -> text.startsWith("Reading: ")) && texts(activity).contains("Today's allowance"));
        String label = texts(activity).stream().filter(text -> text.startsWith("Reading: ")).findFirst().get();
        assertTrue(label, label.endsWith(" – 11:59\u00a0pm") || label.endsWith(" – 23:59"));
        assertTrue(texts(activity).stream().noneMatch(text -> text.startsWith("Never")));
    }

    @Test
    public void theAllowanceScreenShowsEachDaysAllowanceAsTheSchedules() {
        pairWithEmma();
        perform(activity, "nav:allowanceFragment");
        // Her seeded allowance: seconds a day, Sunday first (7200, then 3600 on weekdays, 7200).
        waitFor(() -> texts(activity).contains("Monday") && texts(activity).contains("1 h 0 min"));
        assertEquals("1 h 0 min", after("Monday"));
        assertEquals("2 h 0 min", after("Saturday"));
        assertEquals("2 h 0 min", after("Sunday"));
    }

    @Test
    public void aDayWithoutAllowanceSaysNoneAndAWholeDaySaysAllDay() {
        server.setAllowance("user-emma", List.of(0, 86400, 3600, 3600, 3600, 3600, 2700));
        pairWithEmma();
        perform(activity, "nav:allowanceFragment");
        // Until her allowance has loaded, every day shows "None"; "All day" comes only from it.
        waitFor(() -> texts(activity).contains("All day"));
        assertEquals("None", after("Sunday"));
        assertEquals("All day", after("Monday"));
        assertEquals("45 min", after("Saturday"));
    }

    /** The text that follows a day's name (its allowance). */
    private String after(String day) {
        List<String> texts = texts(activity);
        return texts.get(texts.indexOf(day) + 1);
    }

    private static Map<String, Object> rule(String name, String timeDuration, String days) {
        return Map.of("rule_id", "rule-" + name, "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "schedule", "rule_name", name, "type", "TEMPORAL", "active", true, "suspended", false,
                "days", days, "time_duration", timeDuration);
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) perform(activity, "wait:50");
        assertTrue(texts(activity).toString(), condition.getAsBoolean());
    }
}
