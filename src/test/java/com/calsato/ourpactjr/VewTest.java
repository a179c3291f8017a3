package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.Base64;

import app.account.ChildIdentity;
import app.workers.ExtrasHelper;
import app.di3.AppComponent;
import app.dispatch2.StateHolder;
import app.model.ContentCategory;
import app.model.DeviceInfo;
import app.model.GlossaryItem;
import app.rules.data.DeviceInfoRepository;
import app.wordsearch.Trigger;
import app.wordsearch.WordMatch;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calsato.shared.data.network.model.config.SpreadAlgorithm;

import stubserver.StubServer;
import usecase.SaveVewUseCase;
import visionstub.TextRecognizerStandIn;

/**
 * The vew of a phone paired with Emma: the capture's text (the recogniser stand-in) searched for
 * the glossary's words, and the capture uploaded encrypted for the account's key pair.
 */
@RunWith(RobolectricTestRunner.class)
public class VewTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void start() {
        // Emma's seeded web filter needs the VPN consent, which the system keeps.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server = StubServer.start();
        TextRecognizerStandIn.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
    }

    @After
    public void stop() {
        server.stop();
    }

    private AppComponent pairWithEmma() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        AppComponent component = ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component;
        waitFor(() -> component.accountStore.loadIdentity() instanceof ChildIdentity);
        return component;
    }

    private static String publicKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new AssertionError(e);
        }
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aGlossaryWordInTheCapturesTextIsFound() {
        AppComponent component = pairWithEmma();
        // Emma's glossary comes from the stub server with the sync.
        waitFor(() -> !((List) component.wordSearch.primary).isEmpty());
        SaveVewUseCase vew = component.saveVewUseCase();

        TextRecognizerStandIn.setText("Meet me after school\nFIGHT CLUB at 4");
        assertEquals(new WordMatch(ContentCategory.VIOLENCE, "fight club"), vew.save(1000L, "parent-1").match);

        TextRecognizerStandIn.setText("Meet me after school\nchess club at 4");
        assertNull(vew.save(2000L, "parent-1").match);

        // No recogniser module: the capture has no text.
        TextRecognizerStandIn.reset();
        assertEquals("", vew.recognize(vew.capture()));
    }

    @Test
    public void theCaptureReachesItsHandedOutAddressEncryptedWithItsAnalysis() throws Exception {
        AppComponent component = pairWithEmma();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        server.setAccountKey(Map.of("key_id", "key-1", "key_type", "RSA", "created_ts", 1, "updated_ts", 1,
                "key", Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP)));
        // Emma's glossary comes from the stub server with the sync.
        waitFor(() -> !((List) component.wordSearch.primary).isEmpty());
        TextRecognizerStandIn.setText("FIGHT CLUB at 4");
        SaveVewUseCase vew = component.saveVewUseCase();

        vew.save(3000L, "parent-1");

        String deviceId = ((ChildIdentity) component.accountStore.loadIdentity()).deviceId;
        Map.Entry<byte[], com.sun.net.httpserver.Headers> upload = server.upload(deviceId + "/3000");
        assertNotNull(upload);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        vew.capture().compress(Bitmap.CompressFormat.PNG, 100, png);
        assertFalse(java.util.Arrays.equals(png.toByteArray(), upload.getKey()));
        Cipher unwrap = Cipher.getInstance("RSA/NONE/OAEPWithSHA256AndMGF1Padding", "SC");
        unwrap.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        byte[] key = unwrap.doFinal(Base64.decode(upload.getValue().getFirst("x-amz-meta-key"), Base64.DEFAULT));
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new GCMParameterSpec(128, Base64.decode(upload.getValue().getFirst("x-amz-meta-iv"), Base64.DEFAULT)));
        assertArrayEquals(png.toByteArray(), gcm.doFinal(upload.getKey()));
        assertEquals("key-1", upload.getValue().getFirst("x-amz-meta-key-id"));
        // The address was the one handed out for the sample, whose analysis follows it.
        Map<String, Object> analysis = server.analysis(deviceId + "-3000");
        assertEquals(Map.of("type", "ocr", "review_status", "INCOMPLETE"), analysis.get("analysis"));
        assertEquals(Map.of("ocr_summary", List.of(Map.of("category", "violence", "terms", List.of("fight club")))), analysis.get("meta_upd"));
    }

    @Test
    public void theDeviceInfoComesFromTheServerIntoItsTable() throws Exception {
        AppComponent component = pairWithEmma();
        String deviceId = ((ChildIdentity) component.accountStore.loadIdentity()).deviceId;
        DeviceInfoRepository repository = new DeviceInfoRepository(component.database().deviceInfoDao());
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        waitFor(() -> read(io, () -> repository.getDeviceInfo(deviceId)) != null);
        DeviceInfo info = read(io, () -> repository.getDeviceInfo(deviceId));
        assertEquals("user-emma", info.userId);
        assertTrue(info.automated.enabled && info.automated.userEnabled);
        assertEquals(20, info.automated.intervalSeconds);
        assertEquals(SpreadAlgorithm.RANDOM, info.automated.spreadAlgorithm);
        assertEquals(50, info.automated.spreadValue);
        assertEquals(List.of(ContentCategory.VIOLENCE), info.ocr.categories);
        io.shutdown();
    }

    private static <T> T read(java.util.concurrent.ExecutorService io, java.util.concurrent.Callable<T> query) {
        try {
            return io.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theAutomatedScheduleFiresAVewWithinItsSpread() {
        // Every 2 s give or take 50%: the first run comes 1 to 3 s after the monitor starts.
        server.setDeviceInfo("user-emma", Map.of("enabled", true, "automated",
                Map.of("user_enabled", true, "interval_secs", 2, "spread_alg", "random", "spread_val", 50)));
        server.setAccountKey(Map.of("key_id", "key-1", "key_type", "RSA", "created_ts", 1, "updated_ts", 1, "key", publicKey()));
        AppComponent component = pairWithEmma();
        String deviceId = ((ChildIdentity) component.accountStore.loadIdentity()).deviceId;
        long paired = System.currentTimeMillis();

        waitFor(() -> !server.uploadPaths().isEmpty());

        String path = server.uploadPaths().get(0);
        assertTrue(path.startsWith(deviceId + "/"));
        long requestTs = Long.parseLong(path.substring(deviceId.length() + 1));
        assertTrue(requestTs - paired <= 3000 + 2000);
    }

    @Test
    public void automatedVewIsOffWhenTheUserTurnedItOff() {
        server.setDeviceInfo("user-emma", Map.of("enabled", true, "automated",
                Map.of("user_enabled", false, "interval_secs", 1, "spread_alg", "random", "spread_val", 0)));
        server.setAccountKey(Map.of("key_id", "key-1", "key_type", "RSA", "created_ts", 1, "updated_ts", 1, "key", publicKey()));
        pairWithEmma();
        for (int i = 0; i < 30; i++) perform(activity, "wait:100");
        assertTrue(server.uploadPaths().isEmpty());
    }

    @Test
    public void theWaitBetweenAutomatedRunsIsSpreadOverItsBounds() {
        Set<Integer> waits = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            int wait = ExtrasHelper.nextInterval(540, 660);
            assertTrue(wait >= 540 && wait <= 660);
            waits.add(wait);
        }
        assertTrue(waits.size() > 60);
        assertEquals(600, ExtrasHelper.nextInterval(600, 600));
    }

    @Test
    public void theWordSearchIgnoresCaseAndMatchesWholeWordsBetweenNonLetters() {
        List<GlossaryItem> glossary = List.of(new GlossaryItem(ContentCategory.PROFANITY, "darn"));
        StateHolder search = new StateHolder(glossary, 11, new HashSet());

        assertEquals("darn", search.searchWords("Oh DARN it").match.phrase);
        // Digits and punctuation are not letters: they end a word.
        assertEquals("darn", search.searchWords("4darn!").match.phrase);
        // Inside a longer word it is only a partial hit.
        Trigger inside = search.searchWords("darned socks");
        assertNull(inside.match);
        assertTrue(inside.hasPartial);
        // Accented letters are not letters to Patterns either.
        assertEquals("darn", search.searchWords("édarn").match.phrase);
    }
}
