package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushstub.PushTokenStandIn;
import stubserver.StubServer;

/**
 * The push registration of a paired phone with Play services: the messaging client's token (its
 * stand-in's here) is registered with the service as the device's fcm_token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void start() {
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
        AppRunner.validateNetwork();
        // Play services on the phone (Robolectric has none).
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void thePushTokenIsRegistered() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String step : new String[] {"tap:OK", "tap:Yes", "type:email=parent@example.com", "type:password=Secret123", "tap:Sign in"}) {
            perform(activity, step);
        }
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        app.data.store.AccountStore accounts = ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.accountStore;
        waitFor(() -> accounts.loadIdentity() instanceof app.account.ChildIdentity);
        String deviceId = ((app.account.ChildIdentity) accounts.loadIdentity()).deviceId;
        waitFor(() -> server.device(deviceId) != null && server.device(deviceId).get("fcm_token") != null);
        assertEquals(PushTokenStandIn.TOKEN, server.device(deviceId).get("fcm_token"));
    }

    @Test
    public void withoutPlayServicesNoTokenIsFetched() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.google.android.gms");
        app.di3.AppComponent component = ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component;
        component.accountStore.saveChild(new app.account.ChildIdentity("acct-0001", "user-emma", "device-1",
                new app.account.ScopedCredentials("acct-0001", "secret", "secret-1")));
        app.push.PushRegistrationSync sync = new app.push.PushRegistrationSync(component.accountStore,
                new app.management.FetchTokenJob(RuntimeEnvironment.getApplication()), component.syncGateway(), component.remoteDeviceApi());
        assertEquals(Boolean.TRUE, new dispatch.SwitchLambda(23, sync).invoke());
        assertTrue(server.received("devices").isEmpty());
    }
}
