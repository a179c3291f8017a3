package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.text.format.DateFormat;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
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

/** The schedules screen (app.schedules.SchedulesFragment) that the dashboard's Schedules opens, after Emma's pairing. */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void startServer() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Pairs the phone with Emma and opens the schedules from her dashboard. */
    private void openSchedules() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String step : new String[] {"tap:OK", "tap:Yes", "type:email=parent@example.com", "type:password=Secret123", "tap:Sign in"}) perform(activity, step);
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
        perform(activity, "tap:Schedules");
        waitFor(() -> texts(activity).contains("Allowance"));
    }

    @Test
    public void eachDayShowsItsBlocksWithTheirTimesAndItsAllowanceAndBackLeaves() {
        openSchedules();
        // Her seeded blocks and allowance (seconds a day, Sunday first: 7200, then 3600 on weekdays).
        perform(activity, "tap:Monday");
        waitFor(() -> texts(activity).containsAll(List.of("1 h 0 min", "School", times("08:00", "15:00"),
                "Homework", times("16:00", "17:30"), "Bedtime", times("21:00", "07:00"))));
        perform(activity, "tap:Saturday");
        waitFor(() -> texts(activity).contains("2 h 0 min") && !texts(activity).contains("School"));
        assertTrue(texts(activity).contains("Bedtime"));
        // The toolbar's back resets the screen, which leaves it.
        perform(activity, "tap:Back");
        waitFor(() -> texts(activity).get(0).equals("Emma") && texts(activity).contains("Schedules"));
    }

    @Test
    public void onlyTheDaysActiveBlocksShowInTheOrderOfTheirStartsAcrossMidnight() {
        server.setRules("user-emma", List.of(
                rule("Late", "22:00PT9H", "0100000", true, false),
                rule("Early", "06:00PT1H", "0100000", true, false),
                rule("Suspended", "09:00PT1H", "0100000", true, true),
                rule("Inactive", "10:00PT1H", "0100000", false, false),
                rule("Sunday", "12:00PT1H", "1000000", true, false)));
        openSchedules();
        perform(activity, "tap:Monday");
        waitFor(() -> texts(activity).contains("Late"));
        List<String> texts = texts(activity);
        // The block that starts late and ends the next morning comes after the early one.
        assertTrue(texts.toString(), texts.indexOf("Early") < texts.indexOf("Late"));
        assertTrue(texts.contains(times("22:00", "07:00")));
        assertFalse(texts.contains("Suspended") || texts.contains("Inactive") || texts.contains("Sunday"));
    }

    @Test
    public void aDayWithoutAllowanceOrBlocksSaysSo() {
        server.setAllowance("user-emma", List.of(0, 3600, 3600, 3600, 3600, 3600, 7200));
        server.setRules("user-emma", List.of());
        openSchedules();
        perform(activity, "tap:Sunday");
        waitFor(() -> texts(activity).contains("None"));
        assertTrue(texts(activity).contains("No schedules on this day"));
    }

    private static Map<String, Object> rule(String name, String timeDuration, String days, boolean active, boolean suspended) {
        return Map.of("rule_id", "rule-" + name, "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "schedule", "rule_name", name, "type", "TEMPORAL", "active", active, "suspended", suspended,
                "days", days, "time_duration", timeDuration);
    }

    /** A block's start and end as the screen shows them. */
    private String times(String start, String end) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(activity) ? "HH:mm" : "h:mm\u00a0a");
        return format.format(LocalTime.parse(start)) + " – " + format.format(LocalTime.parse(end));
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) perform(activity, "wait:50");
        assertTrue(texts(activity).toString(), condition.getAsBoolean());
    }
}
