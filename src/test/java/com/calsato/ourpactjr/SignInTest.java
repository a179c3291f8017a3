package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The onboarding sign-in screen against the stub server, from "Yes" on the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String TITLE = "Sign in with the parent's account. Tap here for a one-time code.";

    private StubServer server;
    private MainActivity activity;

    @Before
    public void openSignIn() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void parentSignsInAndNavigationGoesToPairing() {
        signIn("parent@example.com", "Secret123");
        waitFor(() -> texts(activity).contains("Which child uses this phone?"));
    }

    @Test
    public void backFromPairingTheSignInScreenSignsInAgain() {
        signIn("parent@example.com", "Secret123");
        waitFor(() -> texts(activity).contains("Which child uses this phone?"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        perform(activity, "wait:100");
        signIn("parent@example.com", "Secret123");
        waitFor(() -> texts(activity).contains("Which child uses this phone?"));
    }

    @Test
    public void wrongPasswordShowsLoginFailure() {
        signIn("parent@example.com", "wrong");
        waitFor(() -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(activity).contains(TITLE));
    }

    @Test
    public void emptyFieldsSendNothing() {
        perform(activity, "type:email=parent@example.com");
        perform(activity, "tap:Sign in");
        perform(activity, "wait:300");
        assertTrue(server.received("login").isEmpty());
    }

    @Test
    public void unreachableServerShowsNetworkError() {
        server.stop();
        signIn("parent@example.com", "Secret123");
        waitFor(() -> texts(activity).contains("No connection"));
    }

    @Test
    public void oneTimeCodeSignsIn() {
        perform(activity, "tap:" + TITLE);
        perform(activity, "type:remember_me_dialog_password=parent@example.com");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Enter the code we e-mailed to you. Tap the e-mail to send it again."));
        perform(activity, "type:remember_me_dialog_password=" + server.lastCode("parent@example.com"));
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Which child uses this phone?"));
        assertFalse(texts(activity).contains("parent@example.com"));
    }

    @Test
    public void forgotPasswordChecksTheAddressAndSendsTheMail() {
        perform(activity, "tap:Forgot password?");
        perform(activity, "type:field_email=parent");
        perform(activity, "tap:Send reset e-mail");
        assertTrue(texts(activity).contains("Enter a valid e-mail address"));
        perform(activity, "type:field_email=parent@example.com");
        perform(activity, "tap:Send reset e-mail");
        waitFor(() -> texts(activity).contains("We sent you an e-mail with a link to reset your password."));
        assertTrue(server.log.contains("mail to parent@example.com: password reset link"));
    }

    @Test
    public void passwordIsSentAsPbkdf2HashSaltedWithTheLowercaseEmail() throws Exception {
        signIn("Parent@Example.com", "Secret123");
        waitFor(() -> !server.received("login").isEmpty());
        Map<?, ?> request = (Map<?, ?>) ((List<?>) server.received("login").get(0)).get(0);
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(
                "Secret123".toCharArray(), "parent@example.com".getBytes(StandardCharsets.UTF_8), 2048, 256)).getEncoded();
        assertEquals("$2$" + Base64.encodeToString(hash, Base64.NO_WRAP), request.get("password"));
        assertEquals("parent@example.com", request.get("email"));
    }

    private void signIn(String email, String password) {
        perform(activity, "type:email=" + email);
        perform(activity, "type:password=" + password);
        perform(activity, "tap:Sign in");
    }

    /** Lets the main looper and real time run until the condition holds, for at most 10 s. */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }
}
