package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.find;
import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import app.account.ChildIdentity;
import app.data.store.AccountStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The pairing flow's assign screen after the seeded parent signs in, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PairingScreenTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void signIn() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Which child uses this phone?") && texts(activity).contains("Noah"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void seededChildrenShowByTheirNames() {
        assertTrue(texts(activity).contains("Emma"));
        assertTrue(texts(activity).contains("Noah"));
    }

    @Test
    public void pickingAChildPairsThePhoneAndKeepsTheChildAcrossARestart() throws Exception {
        perform(activity, "tap:Emma");
        waitFor(() -> "This phone now belongs to Emma".equals(ShadowToast.getTextOfLatestToast()));
        AccountStore store = ((OurPactJrApplication) activity.getApplication()).component.accountStore;
        ChildIdentity child = (ChildIdentity) store.loadIdentity();
        assertEquals("user-emma", child.userId);
        // The service holds the device for that child.
        assertTrue(get("users?user_id=user-emma", child.deviceId).contains(child.deviceId));
        // A new store on the same preferences, as after a restart, reads the same child back.
        assertEquals(child, new AccountStore(store.getPreferences()).loadIdentity());
        controller.recreate();
        assertFalse(texts(controller.get()).contains("Which child uses this phone?"));
    }

    @Test
    public void aNewChildNeedsANameThenIsAddedAndPaired() throws Exception {
        perform(activity, "tap:Add a child");
        assertFalse(find(activity, "Pair").isEnabled());
        perform(activity, "type:name_view=Mia");
        assertTrue(find(activity, "Pair").isEnabled());
        perform(activity, "tap:Pair");
        waitFor(() -> "This phone now belongs to Mia".equals(ShadowToast.getTextOfLatestToast()));
        ChildIdentity child = (ChildIdentity) ((OurPactJrApplication) activity.getApplication()).component.accountStore.loadIdentity();
        String user = get("users?user_id=" + child.userId, child.deviceId);
        assertTrue(user.contains("\"Mia\"") && user.contains(child.deviceId));
    }

    private String get(String path, String deviceId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("X-DEVICEID", deviceId);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }
}
