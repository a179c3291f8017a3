package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

/**
 * The management service's jobs (notifications, installed apps) after the seeded parent pairs the
 * phone with Emma, outside her blocks (the stub server holds no rules for her).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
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

    private void signInAndPair() {
        server.setRules("user-emma", List.of());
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

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    /** The allowance notification (666) as posted now, or null. */
    private Notification allowanceNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(666);
    }

    /** A text of the notification's layout by its view id. */
    private String text(int id) {
        Notification notification = allowanceNotification();
        if (notification == null || notification.contentView == null) return "";
        Context context = RuntimeEnvironment.getApplication();
        View view = notification.contentView.apply(context, new FrameLayout(context));
        TextView textView = view.findViewById(id);
        return textView.getVisibility() == View.VISIBLE ? textView.getText().toString() : "";
    }

    private void tapAction(String title) throws PendingIntent.CanceledException {
        for (Notification.Action action : allowanceNotification().actions) {
            if (action.title.toString().equals(title)) {
                action.actionIntent.send();
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    @Test
    public void theAllowanceNotificationShowsTheTimeLeftAndItsActionsPlayAndPause() throws Exception {
        signInAndPair();
        // Her allowance starts the day paused: the notification offers play.
        waitFor(() -> text(R.id.message).equals("Today's allowance"));
        tapAction("Play");
        waitFor(() -> "play".equals(server.usage("user-emma").get("requested_state")));
        waitFor(() -> text(R.id.message).equals("Allowance running") && text(R.id.submessage).matches("\\d+:\\d\\d left"));
        tapAction("Pause");
        waitFor(() -> "pause".equals(server.usage("user-emma").get("requested_state")));
        waitFor(() -> text(R.id.message).equals("Today's allowance"));
        waitFor(() -> texts(activity).contains("Paused"));
    }

    @Test
    public void theInstalledAppsReachTheServiceAndSoDoesAnAddedApp() {
        signInAndPair();
        waitFor(() -> server.received("installed_apps").toString().contains("com.calsato.ourpactjr"));
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        waitFor(() -> server.received("installed_apps").toString().contains("com.example.game"));
    }
}
