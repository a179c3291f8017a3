package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import app.account.ChildIdentity;
import app.data.store.AccountStore;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The parent-access screens on a phone paired with Emma: reassign, unpair, remove the management. */
@RunWith(RobolectricTestRunner.class)
public class ParentAccessScreensTest {
    private StubServer server;
    private MainActivity activity;
    private AccountStore store;

    @Before
    public void pairAndEnterTheArea() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        store = ((OurPactJrApplication) activity.getApplication()).component.accountStore;
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        // Paired: the child is kept and the dashboard replaces the list (the toast may come too late to see).
        waitFor(() -> store.loadIdentity() instanceof ChildIdentity && !texts(activity).contains("Which child uses this phone?"));
        perform(activity, "parent:parent@example.com=Secret123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void reassigningPairsThePhoneWithNoahAndTheDashboardShowsNoah() {
        perform(activity, "tap:Reassign this phone");
        waitFor(() -> texts(activity).contains("Noah"));
        perform(activity, "tap:Noah");
        waitFor(() -> store.loadIdentity() instanceof ChildIdentity && "user-noah".equals(((ChildIdentity) store.loadIdentity()).userId));
        String deviceId = ((ChildIdentity) store.loadIdentity()).deviceId;
        assertTrue(server.devicesOf("user-noah").contains(deviceId));
        waitFor(() -> texts(activity).contains("Noah") && !texts(activity).contains("Reassign this phone") && !texts(activity).contains("Emma"));
    }

    @Test
    public void unpairingRemovesTheDeviceAndWipesThePhoneBackToWelcome() {
        perform(activity, "tap:Remove this phone");
        String deviceId = ((ChildIdentity) store.loadIdentity()).deviceId;
        assertTrue(server.devicesOf("user-emma").contains(deviceId));
        perform(activity, "tap:Unpair");
        perform(activity, "tap:Continue");
        perform(activity, "tap:Unpair");
        waitFor(() -> !server.devicesOf("user-emma").contains(deviceId));
        assertNull(store.loadIdentity());
        waitFor(() -> texts(activity).contains("Yes") && !texts(activity).contains("Emma"));
    }

    @Test
    public void removingTheManagementGoesToTheRemovalScreen() {
        // A managed phone: the app is its device owner.
        android.content.ComponentName admin = new android.content.ComponentName(activity, "com.calsato.ourpactjr.AdminReceiver");
        android.app.admin.DevicePolicyManager manager = activity.getSystemService(android.app.admin.DevicePolicyManager.class);
        org.robolectric.Shadows.shadowOf(manager).setActiveAdmin(admin);
        org.robolectric.Shadows.shadowOf(manager).setDeviceOwner(admin);
        perform(activity, "tap:Remove this phone");
        assertFalse(AppRunner.find(activity, "Continue").isEnabled());
        perform(activity, "tap:Remove management");
        perform(activity, "tap:Continue");
        assertTrue(texts(activity).contains(activity.getString(R.string.onboarding_removal_body)));
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }
}
