package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import app.exemptions.ExemptAppsProvider;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * What the device owner enforces on a paired phone: the apps' suspension as the access state in
 * force says, the device's restrictions, and the handling of a device-admin removal request.
 */
@RunWith(RobolectricTestRunner.class)
public class EnforcementTest {
    private StubServer server;
    private MainActivity activity;
    private DevicePolicyManager dpm;
    private ComponentName admin;

    @Before
    public void start() {
        server = StubServer.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6073");
        ShadowVpnService.setPrepareResult(null);
        // Apps on the phone: three launchable ones, the settings app and the package installer.
        app("com.example.game", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        app("com.example.homework", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        app("com.example.chat", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        app("com.android.settings", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), new Intent(Settings.ACTION_SETTINGS));
        app("com.android.packageinstaller", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                new Intent(Intent.ACTION_INSTALL_PACKAGE).addCategory(Intent.CATEGORY_DEFAULT)
                        .setDataAndType(Uri.parse("content://com.example/foo.apk"), "application/vnd.android.package-archive"));
        dpm = app.getSystemService(DevicePolicyManager.class);
        admin = new ComponentName(app, "com.calsato.ourpactjr.AdminReceiver");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void app(String packageName, Intent... intents) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        shadowOf(app.getPackageManager()).installPackage(info);
        for (Intent intent : intents) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = new ActivityInfo();
            resolveInfo.activityInfo.packageName = packageName;
            resolveInfo.activityInfo.name = packageName + ".Main";
            resolveInfo.activityInfo.applicationInfo = info.applicationInfo;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
        }
    }

    /** The app becomes the device's owner, as enrolment makes it, and the system says so. */
    private void becomeDeviceOwner() {
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(dpm).setDeviceOwner(admin);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED));
    }

    private void signInAndPair() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String step : new String[]{"tap:OK", "tap:Yes", "type:email=parent@example.com", "type:password=Secret123", "tap:Sign in"}) {
            perform(activity, step);
        }
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    private boolean suspended(String packageName) {
        try {
            return dpm.isPackageSuspended(admin, packageName);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> block(String name, Instant start, Instant end) {
        LocalTime from = LocalTime.ofInstant(start, ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES);
        Instant startTime = start.atZone(ZoneId.systemDefault()).with(from).toInstant();
        return Map.of("rule_id", "rule-" + name, "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "schedule", "rule_name", name, "type", "TEMPORAL", "active", true, "suspended", false,
                "days", "1111111", "time_duration", from.toString().substring(0, 5) + Duration.between(startTime, end));
    }

    @Test
    public void theExemptListHasTheLaunchableAppsWithoutTheInstallerAndTheSettings() {
        Set<String> exempt = new ExemptAppsProvider(RuntimeEnvironment.getApplication()).computeExemptPackages();
        assertTrue(exempt.containsAll(List.of("com.example.game", "com.example.homework", "com.example.chat")));
        assertFalse(exempt.contains("com.android.settings"));
        assertFalse(exempt.contains("com.android.packageinstaller"));
    }

    @Test
    public void insideABlockTheAppsAreSuspendedAndAtItsEndUnsuspended() {
        Instant end = Instant.now().plus(Duration.ofSeconds(30)).truncatedTo(ChronoUnit.SECONDS);
        // A parent's grant opens the phone from the block's end.
        Map<String, Object> grant = Map.of("rule_id", "rule-grant", "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "allow", "rule_name", "Grant", "type", "OVERRIDE", "active", true, "suspended", false,
                "time_duration", java.time.LocalDateTime.ofInstant(end, java.time.ZoneOffset.UTC) + "PT30M");
        server.setRules("user-emma", List.of(block("Piano", Instant.now().minus(Duration.ofHours(1)), end), grant));
        becomeDeviceOwner();
        signInAndPair();
        // The apps that Emma's directives don't always allow are suspended; the settings and the
        // installer are left alone.
        waitFor(() -> suspended("com.example.game") && suspended("com.example.chat"));
        assertFalse(suspended("com.example.homework"));
        assertFalse(suspended("com.android.settings"));
        assertFalse(suspended("com.android.packageinstaller"));
        waitFor(() -> !suspended("com.example.chat"));
        // com.example.game is never allowed (its directive).
        assertTrue(suspended("com.example.game"));
    }

    @Test
    public void theDeviceOwnerSetsItsRestrictionsAndThoseOfTheDirectives() {
        becomeDeviceOwner();
        signInAndPair();
        android.os.UserManager users = RuntimeEnvironment.getApplication().getSystemService(android.os.UserManager.class);
        // Emma's directives allow no app removal: the restrictions' monitor of the management
        // service sets it; the device owner's monitor sets its own two.
        waitFor(() -> users.hasUserRestriction("no_uninstall_apps"));
        assertTrue(users.hasUserRestriction("no_add_user"));
        assertTrue(users.hasUserRestriction("no_safe_boot"));
        assertFalse(users.hasUserRestriction("no_airplane_mode"));
        assertTrue(dpm.getAutoTimeRequired());
    }

    @Test
    public void aDeviceAdminRemovalRequestGivesUpTheDeviceOwner() {
        becomeDeviceOwner();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.calsato.supervision.DEVICE_ADMIN_REMOVE_REQUESTED"));
        waitFor(() -> !dpm.isDeviceOwnerApp(RuntimeEnvironment.getApplication().getPackageName()));
    }
}
