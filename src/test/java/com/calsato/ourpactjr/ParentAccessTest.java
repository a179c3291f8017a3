package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.pause;
import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The parent-access area, entered with the seeded parent's credentials, and its pause timeout. */
@RunWith(RobolectricTestRunner.class)
public class ParentAccessTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void enterTheArea() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        perform(controller.get(), "tap:OK");
        perform(controller.get(), "parent:parent@example.com=Secret123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theHostOpensTheMenu() {
        assertTrue(texts(controller.get()).contains("Reassign this phone"));
        assertTrue(texts(controller.get()).contains("Remove this phone"));
    }

    @Test
    public void pausedForOverAMinuteTheAreaIsLeftOnResume() {
        pause(controller, 60_001);
        assertFalse(texts(controller.get()).contains("Reassign this phone"));
    }

    @Test
    public void pausedForExactlyAMinuteTheAreaStays() {
        pause(controller, 60_000);
        assertTrue(texts(controller.get()).contains("Reassign this phone"));
    }
}
