package com.calsato.ourpactjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.account.ChildIdentity;
import app.data.store.AccountStore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A pair-code broadcast (PairingReceiver) pairs the phone with a valid code and refuses a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class PairingReceiverTest {
    private StubServer server;
    private AccountStore store;

    @Before
    public void startServer() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f1c0a2b3d4e6f70");
        store = ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.accountStore;
    }

    @After
    public void stop() {
        server.stop();
    }

    private void broadcast(String code) throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PairingReceiver.ACTION_PAIR)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra(PairingReceiver.EXTRA_PAIR_CODE, code));
        shadowOf(Looper.getMainLooper()).idle();
        // The pairing runs in the background: its request, then (for a valid code) the identity.
        for (int i = 0; i < 100 && server.log.stream().noneMatch(line -> line.contains("pair_device")); i++) Thread.sleep(50);
        for (int i = 0; i < 40 && store.getIdentity() == null; i++) Thread.sleep(50);
    }

    @Test
    public void validCodePairsThePhone() throws Exception {
        broadcast(server.pairCode("user-emma"));
        ChildIdentity paired = (ChildIdentity) store.getIdentity();
        assertEquals("user-emma", paired.userId);
        assertTrue(paired.deviceId.startsWith("device-"));
    }

    @Test
    public void wrongCodeIsRefusedWithThePairingsMessage() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            broadcast("000000");
        } finally {
            System.setOut(out);
        }
        assertNull(store.getIdentity());
        assertTrue(log.toString(), log.toString().contains("WARNING: failed to pair child device"));
        assertTrue(log.toString(), log.toString().contains("no such pair code 000000"));
    }
}
