package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.account.ChildIdentity;
import app.logging.Logger;
import app.logging.LoggerFacade;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubrealtime.StubRealtime;
import stubserver.StubServer;

/**
 * The realtime channel of a paired phone: the device is present on its account's devctl channel,
 * a parent's change that the service announces there shows on the dashboard without a restart, and
 * a message about another user is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeTest {
    private StubServer server;
    private StubRealtime realtime;
    private MainActivity activity;
    private Logger console;
    private final List<String> logged = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() {
        // Emma's seeded web filter needs the VPN consent, which the system keeps.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server = StubServer.start();
        realtime = StubRealtime.launch();
        server.publisher = (channel, data) -> realtime.publish(channel, "message", data);
        realtime.clientIds = server.pubsubClients::get;
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl())
                .putString("realtime_host", "127.0.0.1").putInt("realtime_port", realtime.port()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6073");
        console = LoggerFacade.logger;
        Logger original = console;
        LoggerFacade.logger = (Logger) java.lang.reflect.Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[]{Logger.class}, (proxy, method, args) -> {
            if (args != null && args.length == 2 && args[1] instanceof kotlin.jvm.functions.Function0<?> text) {
                logged.add(String.valueOf(text.invoke()));
            }
            return method.invoke(original, args);
        });
    }

    @After
    public void stop() {
        LoggerFacade.logger = console;
        server.stop();
        realtime.shutdown();
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aParentsChangeAnnouncedOnTheChannelShowsWithoutARestart() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
        String deviceId = ((ChildIdentity) ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.accountStore.loadIdentity()).deviceId;
        // The device enters presence on its account's devctl channel.
        waitFor(() -> realtime.members("acct-0001:devctl").contains(deviceId));

        Instant start = Instant.now().minus(Duration.ofMinutes(5)).truncatedTo(ChronoUnit.SECONDS);
        Map<String, Object> grant = Map.of("rule_id", "rule-grant", "account_id", "acct-0001", "user_id", "user-emma",
                "system_name", "allow", "rule_name", "Grant", "type", "OVERRIDE", "active", true, "suspended", false,
                "time_duration", LocalDateTime.ofInstant(start, ZoneOffset.UTC) + "PT30M");
        // The stub server announces the change on the channel; the phone syncs again.
        server.setRules("user-emma", List.of(grant));
        String pattern = android.text.format.DateFormat.is24HourFormat(activity) ? "HH:mm" : "h:mm\u00a0a";
        String end = DateTimeFormatter.ofPattern(pattern).format(start.plus(Duration.ofMinutes(30)).atZone(ZoneId.systemDefault()));
        waitFor(() -> texts(activity).contains("Unblocked until " + end));

        // A message about another user is logged and changes nothing.
        realtime.publish("acct-0001:devctl", "message", Map.of("message_type", "update_user_config", "user_id", "user-noah"));
        waitFor(() -> logged.contains("ignoring device control message for another user: user-noah"));
        assertFalse(logged.stream().anyMatch(line -> line.startsWith("Failed to handle Pub/Sub")));
    }

    @Test
    public void aVewNowMessageOnTheChannelReachesTheVew() throws Exception {
        java.security.KeyPairGenerator keys = java.security.KeyPairGenerator.getInstance("RSA");
        keys.initialize(2048);
        server.setAccountKey(Map.of("key_id", "key-1", "key_type", "RSA", "created_ts", 1, "updated_ts", 1,
                "key", android.util.Base64.encodeToString(keys.generateKeyPair().getPublic().getEncoded(), android.util.Base64.NO_WRAP)));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
        String deviceId = ((ChildIdentity) ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.accountStore.loadIdentity()).deviceId;
        waitFor(() -> realtime.members("acct-0001:devctl").contains(deviceId));

        realtime.publish("acct-0001:devctl", "message", Map.of("message_type", "on_demand", "user_id", "user-emma",
                "requested_by", "user-parent", "request_ts", 5000));

        waitFor(() -> server.upload(deviceId + "/5000") != null);
    }
}
