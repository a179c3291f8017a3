package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.warning.RemoveAlarmListener;
import app.warning.ShowAlarmListener;
import app.warning.StaticNotification;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.StubServer;

/**
 * The warnings (the management service's WarningFlow) after the seeded parent pairs the phone with
 * Emma and her allowance plays: the time-left notification (2000) five minutes before the
 * allowance ends, the countdown (1000) before a block.
 */
@RunWith(RobolectricTestRunner.class)
public class WarningsTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void startServer() {
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Pairs with Emma (with these rules) and plays her allowance from its notification. */
    private void pairAndPlay(List<Map<String, Object>> rules) throws Exception {
        server.setRules("user-emma", rules);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        // The allowance notification's session posts it with its actions (it starts the day paused).
        waitFor(() -> text(notification(666), R.id.message).equals("Today's allowance"));
        // Sent again while the session may not yet take it (its receiver comes with its start).
        for (int i = 0; i < 10 && !"play".equals(server.usage("user-emma").get("requested_state")); i++) {
            action(notification(666), "Play").actionIntent.send();
            perform(activity, "wait:1500");
        }
        waitFor(() -> "play".equals(server.usage("user-emma").get("requested_state")));
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    private static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    private static Notification.Action action(Notification notification, String title) {
        for (Notification.Action action : notification.actions) {
            if (action.title.toString().equals(title)) return action;
        }
        throw new AssertionError("no action " + title);
    }

    /** A text of a notification's layout by its view id ("" when none is posted). */
    private static String text(Notification notification, int id) {
        if (notification == null || notification.contentView == null) return "";
        Context context = RuntimeEnvironment.getApplication();
        View view = notification.contentView.apply(context, new FrameLayout(context));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The warnings' alarm of this tag, of the time-left warning or of the countdown. */
    private static ShadowAlarmManager.ScheduledAlarm alarm(String tag, boolean timeLeft) {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            if (!tag.equals(alarm.getTag())) continue;
            Object notifier = alarm.onAlarmListener instanceof RemoveAlarmListener show ? show.notifier
                    : ((ShowAlarmListener) alarm.onAlarmListener).notifier;
            if ((notifier instanceof StaticNotification) == timeLeft) return alarm;
        }
        return null;
    }

    private static void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        shadowOf(manager).fireAlarm(alarm);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theTimeLeftWarningShowsFiveMinutesBeforeTheAllowanceEndsAndGoesWhenItPauses() throws Exception {
        server.setAllowance("user-emma", Collections.nCopies(7, 600));
        pairAndPlay(List.of());
        long end = System.currentTimeMillis() + 600_000;
        waitFor(() -> text(notification(666), R.id.message).equals("Allowance running"));
        waitFor(() -> alarm("show_warning", true) != null);
        // Ten minutes left: the warning's alarm is set five minutes before the end.
        assertEquals(end - 300_000, alarm("show_warning", true).getTriggerAtMs(), 5_000);
        fire(alarm("show_warning", true));
        assertEquals("Allowance ending soon", text(notification(2000), R.id.title_text));
        assertEquals(end, alarm("remove_warning", true).getTriggerAtMs(), 5_000);
        // Paused, the allowance's state changes: the warning goes.
        action(notification(666), "Pause").actionIntent.send();
        waitFor(() -> notification(2000) == null);
        assertNull(alarm("remove_warning", true));
    }

    @Test
    public void aBlockWithinTheLeadTimeShowsTheCountdownAtOnce() throws Exception {
        LocalTime start = LocalTime.now(ZoneId.systemDefault()).plusMinutes(3).truncatedTo(ChronoUnit.MINUTES);
        pairAndPlay(List.of(Map.of("rule_id", "rule-soon", "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "schedule", "rule_name", "Soon", "type", "TEMPORAL", "active", true, "suspended", false,
                "days", "1111111", "time_duration", start.toString().substring(0, 5) + Duration.ofHours(1))));
        waitFor(() -> notification(1000) != null);
        assertEquals("Block starting in", text(notification(1000), R.id.title_text));
        // Its removal is set for the block's start.
        Instant blockStart = Instant.now().atZone(ZoneId.systemDefault()).with(start).toInstant();
        assertEquals(blockStart.toEpochMilli(), alarm("remove_warning", false).getTriggerAtMs(), 1_000);
        fire(alarm("remove_warning", false));
        assertNull(notification(1000));
    }
}
