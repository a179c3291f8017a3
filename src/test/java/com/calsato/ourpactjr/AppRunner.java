package com.calsato.ourpactjr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubrealtime.StubRealtime;
import stubserver.StubServer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: launches the app through its manifest, Application and MainActivity, then
 * runs the steps given in -Dsteps (separated by ';'): "tap:TEXT", "type:ID=TEXT", "back",
 * "wait:MILLISECONDS", "nav:ID" (a destination of the activity's graph, by its id's name),
 * "parent:EMAIL=PASSWORD" (the parent-access area, entered with that parent's credentials) and
 * "pause:MILLISECONDS" (the activity paused that long, then resumed), "pair:CODE" (a pair-code
 * broadcast; "{paircode:USER_ID}" is a code that the stub server issues for the user). Texts
 * of Compose screens are read from their semantics (a tap also finds a Compose icon by its
 * description). After the start and after each step it prints the texts on the screen and writes
 * target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StubServer server = StubServer.start();
        // The realtime stand-in beside it; the stub server publishes its changes there.
        StubRealtime realtime = StubRealtime.launch();
        server.publisher = (channel, data) -> realtime.publish(channel, "message", data);
        realtime.clientIds = server.pubsubClients::get;
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).putString("update_base_url", server.baseUrl())
                .putString("realtime_host", "127.0.0.1").putInt("realtime_port", realtime.port()).commit();
        // A phone has an Android id (the device's id when it pairs); Robolectric has none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // A phone's location is on (its gps and network providers); Robolectric's are off.
        android.location.LocationManager locationManager = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[] {"gps", "network"}) shadowOf(locationManager).setProviderEnabled(provider, true);
        validateNetwork();
        // A phone runs the app in its default process, whose name WorkManager's scheduler checks
        // before it runs queued work; Robolectric's application has no process name.
        org.robolectric.shadows.ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ServiceHost.run();
        show(controller.get(), 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            if (step.isBlank()) continue;
            try {
                // "{code:EMAIL}" stands for the last one-time code that the stub server mailed there.
                // "{paircode:USER_ID}" stands for a pair code that the stub server issues for that user.
                java.util.regex.Matcher pairCode = java.util.regex.Pattern.compile("\\{paircode:([^}]*)}").matcher(step);
                if (pairCode.find()) step = pairCode.replaceAll(server.pairCode(pairCode.group(1)));
                java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\{code:([^}]*)}").matcher(step);
                // "rules:USER_ID=JSON" replaces a user's rules at the stub server (a parent's change).
                if (step.trim().startsWith("rules:")) {
                    String[] rules = step.trim().substring(6).split("=", 2);
                    server.setRules(rules[0], (List) new com.google.gson.Gson().fromJson(rules[1], List.class));
                    step = "wait:0";
                }
                if (step.trim().startsWith("pause:")) {
                    pause(controller, Long.parseLong(step.trim().substring(6)));
                } else {
                    perform(controller.get(), code.find() ? code.replaceAll(String.valueOf(server.lastCode(code.group(1)))).trim() : step.trim());
                }
            } catch (RuntimeException e) {
                System.out.println("step failed: " + e);
            }
            show(controller.get(), ++n, step.trim());
        }
        System.out.println("stub server received: location " + server.received("location")
                + ", geofence_event " + server.received("geofence_event") + ", device_status " + server.received("device_status")
                + ", devices " + server.received("devices") + ", messaging_policy " + server.received("messaging_policy"));
        server.stop();
        realtime.shutdown();
    }

    /**
     * A phone's network is validated once it reaches the internet (WorkManager's network
     * constraint waits for that); Robolectric's active network has no capabilities. The
     * application's WorkManager starts afresh.
     */
    static void validateNetwork() {
        // WorkManager is one per process, made on first use for its application; each test
        // (and the runner) has an application of its own, so the one of an earlier test goes.
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        androidx.work.impl.constraints.trackers.Trackers.setInstance(null);
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs one step on the screen of the activity. */
    public static void perform(Activity activity, String step) {
        String argument = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View view = find(activity, argument);
            if (view == null && tapCompose(activity, argument)) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (view == null) throw new IllegalArgumentException("no view shows " + argument);
            // A touch on a text that takes no clicks goes to the first clickable view around it.
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (!view.isEnabled()) throw new IllegalArgumentException(argument + " is disabled");
            view.performClick();
        } else if (step.startsWith("type:")) {
            String[] parts = argument.split("=", 2);
            int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
            View view = null;
            for (View root : roots(activity)) {
                View found = root.findViewById(id);
                if (found != null) view = found; // the topmost window's field
            }
            ((EditText) view).setText(parts[1]);
        } else if (step.startsWith("nav:")) {
            // Goes to a destination of the activity's graph by its id's name.
            int id = activity.getResources().getIdentifier(argument, "id", activity.getPackageName());
            androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                    ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host);
            host.getNavController().navigate(id);
        } else if (step.startsWith("parent:")) {
            // The parent-access area, entered with the parent's credentials as its login does.
            String[] parts = argument.split("=", 2);
            app.result.LoginResult result = ((OurPactJrApplication) activity.getApplication()).component.accountRepository().login(parts[0], parts[1]);
            android.os.Bundle credentials = app.util2.CommonUtils.scopedCredentialsToBundle((app.account.ScopedCredentials) ((app.result.SuccessResponse) result).value);
            androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                    ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host);
            host.getNavController().navigate(R.id.parentAccessFragment, credentials);
        } else if (step.startsWith("pair:")) {
            // A pair-code broadcast (PairingReceiver) with the code given.
            activity.sendBroadcast(new android.content.Intent(PairingReceiver.ACTION_PAIR).setPackage(activity.getPackageName())
                    .putExtra(PairingReceiver.EXTRA_PAIR_CODE, argument));
        } else if (step.equals("grant:location")) {
            // The phone's location permission (a phone's user or device owner grants it).
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else if (step.startsWith("fix:")) {
            // A location fix from Play services' stand-in: "fix:LATITUDE,LONGITUDE,ACCURACY".
            String[] parts = argument.split(",");
            System.out.println("fix delivered: " + locationstub.PlayLocationStandIn.deliver(Double.parseDouble(parts[0]),
                    Double.parseDouble(parts[1]), Float.parseFloat(parts[2])));
        } else if (step.startsWith("geofence:")) {
            // A transition of a registered geofence from the stand-in: "geofence:enter:ID" or "geofence:exit:ID".
            String[] parts = argument.split(":", 2);
            try {
                System.out.println("transition sent: " + locationstub.PlayLocationStandIn.transition(parts[1], parts[0].equals("enter") ? 1 : 2));
            } catch (android.app.PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        } else if (step.startsWith("glossary:")) {
            // A glossary word beside those the sync fetched: "glossary:CATEGORY=PHRASE".
            String[] parts = argument.split("=", 2);
            ((java.util.List) ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.wordSearch.primary)
                    .add(new app.model.GlossaryItem(app.model.ContentCategory.valueOf(parts[0]), parts[1]));
        } else if (step.startsWith("vew:")) {
            // A vew now (SaveVewUseCase, as the realtime message's handler calls it), the recogniser
            // stand-in reading TEXT from the capture.
            visionstub.TextRecognizerStandIn.setText(argument);
            System.out.println("vew: " + ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component
                    .saveVewUseCase().save(System.currentTimeMillis(), "runner"));
        } else if (step.startsWith("alarm:")) {
            // The app's earliest alarm of this tag goes off, as the system sets it off at its time
            // ("alarm:show_warning", "alarm:remove_warning"); Robolectric keeps alarms unfired.
            android.app.AlarmManager alarms = (android.app.AlarmManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.ALARM_SERVICE);
            org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = null;
            for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                if (argument.equals(alarm.getTag()) && (next == null || alarm.getTriggerAtMs() < next.getTriggerAtMs())) next = alarm;
            }
            if (next == null) throw new IllegalStateException("no alarm " + argument);
            System.out.println("alarm " + argument + " set for " + java.time.Instant.ofEpochMilli(next.getTriggerAtMs())
                    .atZone(java.time.ZoneId.systemDefault()).toLocalTime().withNano(0) + " goes off");
            shadowOf(alarms).fireAlarm(next);
        } else if (step.equals("notifications")) {
            // The notifications that show: id and the texts of their layout.
            android.app.NotificationManager manager = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            for (android.service.notification.StatusBarNotification posted : manager.getActiveNotifications()) {
                List<String> texts = new ArrayList<>();
                android.app.Notification notification = posted.getNotification();
                if (notification.contentView != null) {
                    android.content.Context app = RuntimeEnvironment.getApplication();
                    textsOf(notification.contentView.apply(app, new android.widget.FrameLayout(app)), texts);
                }
                System.out.println("notification " + posted.getId() + " " + texts);
            }
        } else if (step.startsWith("mode:")) {
            // Switches the tracking mode (a TrackingMode's name), as the tracking service is told to.
            RuntimeEnvironment.getApplication().startService(new android.content.Intent(RuntimeEnvironment.getApplication(),
                    app.tracking.LocationTrackingService.class).putExtra(app.tracking.LocationTrackingService.EXTRA_MODE, argument));
        } else if (step.equals("device-owner")) {
            // The app becomes the device's owner, as enrolment makes it on a phone, and the system says so.
            android.app.admin.DevicePolicyManager dpm = RuntimeEnvironment.getApplication().getSystemService(android.app.admin.DevicePolicyManager.class);
            android.content.ComponentName admin = new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.calsato.ourpactjr.AdminReceiver");
            org.robolectric.Shadows.shadowOf(dpm).setActiveAdmin(admin);
            org.robolectric.Shadows.shadowOf(dpm).setDeviceOwner(admin);
            RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(android.app.admin.DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED));
        } else if (step.equals("play-services")) {
            // Play services on the phone (Robolectric has none): an installed, enabled com.google.android.gms.
            android.content.pm.PackageInfo gms = new android.content.pm.PackageInfo();
            gms.packageName = "com.google.android.gms";
            gms.applicationInfo = new android.content.pm.ApplicationInfo();
            gms.applicationInfo.packageName = gms.packageName;
            gms.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        } else if (step.startsWith("location:")) {
            // A location provider switched in the phone's settings ("location:gps=off"): the system
            // sends its PROVIDERS_CHANGED broadcast.
            String[] provider = step.substring(9).split("=", 2);
            shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE))
                    .setProviderEnabled(provider[0], provider[1].equals("on"));
            shadowOf(Looper.getMainLooper()).idle();
        } else if (step.equals("vpn-consent")) {
            // The system keeps the child's VPN consent (its consent screen's answer on a phone).
            org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        } else if (step.equals("back")) {
            // The topmost window takes it first (an open dialog or popup, as on a phone).
            List<View> windows = roots(activity);
            View top = windows.get(windows.size() - 1);
            if (top == activity.getWindow().getDecorView()) {
                ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            }
        } else if (step.startsWith("wait:")) {
            long until = SystemClock.uptimeMillis() + Long.parseLong(argument);
            while (SystemClock.uptimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                ServiceHost.run();
                try {
                    Thread.sleep(50); // real time too, for the app's background threads
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ServiceHost.run();
    }

    /** Pauses the activity for the time given (the clock moves on by it), then resumes it. */
    public static void pause(ActivityController<?> controller, long millis) {
        controller.pause();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(millis));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root views of the activity, of each dialog and of each popup that shows, the topmost last. */
    public static List<View> roots(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        // A popup window (the dashboard's overflow menu) is a window of its own, with no dialog.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.getClass().getName().startsWith("android.widget.PopupWindow")) roots.add(root);
        }
        return roots;
    }

    /** The texts that the screen shows, topmost window last. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) collect(root, texts, null);
        return texts;
    }

    /** The shown view with this text, in the topmost window that has one. */
    public static View find(Activity activity, String text) {
        View found = null;
        for (View root : roots(activity)) {
            List<View> views = new ArrayList<>();
            collect(root, new ArrayList<>(), views);
            for (View view : views) {
                if (((TextView) view).getText().toString().equalsIgnoreCase(text)) found = view;
            }
        }
        if (found == null) {
            // A view without that text (an icon, a one-letter day) by its description.
            for (View root : roots(activity)) {
                View described = findDescribed(root, text);
                if (described != null) found = described;
            }
        }
        return found;
    }

    private static View findDescribed(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getContentDescription() != null && view.getContentDescription().toString().equalsIgnoreCase(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDescribed(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) views.add(view);
        }
        if (view instanceof android.webkit.WebView) texts.add(webPage((android.webkit.WebView) view));
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            texts.add("(error) " + ((TextView) view).getError());
        }
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            // A Compose screen: the texts of its semantics nodes, laid out as a drawn frame would
            // (Compose lays out when it draws, and the host draws no frames).
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
            collectCompose(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts, null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, views);
        }
    }

    /**
     * What a web view shows: its address and the start of the page that its client serves for it
     * (a phone's web view asks its client first); Robolectric loads no pages.
     */
    public static String webPage(android.webkit.WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        android.webkit.WebResourceResponse page = url == null || client == null ? null : client.shouldInterceptRequest(webView, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        });
        if (page == null) return "(web page " + url + ")";
        try (java.io.InputStream in = page.getData()) {
            String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).strip();
            return "(web page " + url + ") " + text.substring(0, Math.min(text.length(), 300)).replaceAll("\\s+", " ") + " ...";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of a Compose node and its children; with nodes, the nodes that show them. */
    private static void collectCompose(androidx.compose.ui.semantics.SemanticsNode node, List<String> texts, List<androidx.compose.ui.semantics.SemanticsNode> nodes) {
        // A node laid out wholly left of the screen (a closed drawer's sheet) shows nothing.
        if (node.getBoundsInRoot().getLeft() < 0 && node.getBoundsInRoot().getRight() <= 0) return;
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        if (nodes != null && config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription())) {
            // An icon's description (a tap target, not a text the screen shows).
            for (Object text : config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription())) {
                texts.add(text.toString());
                nodes.add(node);
            }
        }
        if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
            for (Object text : config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.toString());
                if (nodes != null) nodes.add(node);
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) collectCompose(child, texts, nodes);
    }

    /** Taps the Compose node showing the text (or the clickable node around it); false if none shows it. */
    private static boolean tapCompose(Activity activity, String text) {
        androidx.compose.ui.semantics.SemanticsNode found = null;
        for (View root : roots(activity)) {
            List<View> composeViews = new ArrayList<>();
            findCompose(root, composeViews);
            for (View view : composeViews) {
                List<String> texts = new ArrayList<>();
                List<androidx.compose.ui.semantics.SemanticsNode> nodes = new ArrayList<>();
                ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
                collectCompose(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts, nodes);
                for (int i = 0; i < texts.size(); i++) if (texts.get(i).equalsIgnoreCase(text)) found = nodes.get(i);
            }
        }
        androidx.compose.ui.semantics.SemanticsPropertyKey onClick = androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick();
        // The clickable node around the text, else one beside it (a button's label under it).
        androidx.compose.ui.semantics.SemanticsNode label = found;
        while (found != null && !found.getConfig().contains(onClick)) found = found.getParent();
        if (found == null && label != null && label.getParent() != null) {
            for (androidx.compose.ui.semantics.SemanticsNode sibling : label.getParent().getChildren()) {
                if (sibling.getConfig().contains(onClick)) found = sibling;
            }
        }
        if (found == null) return false;
        // A tap on a disabled control does nothing.
        if (found.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled())) return true;
        ((kotlin.jvm.functions.Function0) ((androidx.compose.ui.semantics.AccessibilityAction) found.getConfig().get(onClick)).getAction()).invoke();
        return true;
    }

    private static void findCompose(View view, List<View> found) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findCompose(group.getChildAt(i), found);
        }
    }

    /** The texts of the visible text views (a chronometer's running count too) under a view. */
    private static void textsOf(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textsOf(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static int toasts;

    private static void show(Activity activity, int index, String step) throws Exception {
        System.out.println("== " + index + ": " + step);
        for (String text : texts(activity)) System.out.println("  " + text);
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started != null) System.out.println("  (started for result " + started.requestCode + ") " + started.intent);
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        List<View> roots = roots(activity);
        for (View root : roots) {
            if (root != decor) canvas.drawColor(0x55000000);
            if (root.isLayoutRequested()) {
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            }
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screen-" + index + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file);
    }
}
