package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.text.format.DateFormat;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The Compose schedules screen (NewSchedulesFragment, its destination in nav_main) after Emma's pairing. */
@RunWith(RobolectricTestRunner.class)
public class ComposeSchedulesTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void signInAndPair() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String step : new String[] {"tap:OK", "tap:Yes", "type:email=parent@example.com", "type:password=Secret123", "tap:Sign in"}) perform(activity, step);
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheSameDaysAsTheViewScreenAndItsBackLeaves() {
        perform(activity, "nav:newSchedulesFragment");
        perform(activity, "tap:Monday");
        waitFor(() -> texts(activity).containsAll(List.of("1 h 0 min", "School", times("08:00", "15:00"),
                "Homework", times("16:00", "17:30"), "Bedtime", times("21:00", "07:00"))));
        perform(activity, "tap:Saturday");
        waitFor(() -> texts(activity).contains("2 h 0 min") && !texts(activity).contains("School"));
        assertTrue(texts(activity).contains("Bedtime"));
        // The top bar's back arrow resets the screen, which closes it.
        perform(activity, "tap:Back");
        waitFor(() -> texts(activity).get(0).equals("Emma"));
    }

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
