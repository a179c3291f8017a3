package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.account.ChildIdentity;
import app.account.Credentials;
import app.login.CodeEntrySuccessEvent;
import app.login.CredentialsReceived;
import app.login.LoginFailed;
import app.login.LoginViewModelFactory;

import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginDialogFragment;
import com.calsato.ourpactjr.ui.parentaccess.login.ParentCodeAccessLoginDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The parent's sign-in on the paired phone (Emma's): the dashboard's menu opens the password
 * dialog; a sign-in of the phone's own account sends the parent's credentials (the parent-access
 * area opens with them), by password or by one-time code.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentAccessLoginTest {
    private StubServer server;
    private MainActivity activity;
    private final List<Object> effects = new ArrayList<>();

    @Before
    public void startServer() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Pairs the phone with Emma and opens the parent sign-in from the dashboard's menu. */
    private void openParentSignIn() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
        perform(activity, "tap:⋮");
        perform(activity, "tap:Parent sign-in");
        ((LoginViewModelFactory) ((ParentAccessLoginDialogFragment) dialog(ParentAccessLoginDialogFragment.class)).viewModel$delegate.getValue())
                .getEvents().subscribe(effects::add);
    }

    private Fragment dialog(Class<? extends Fragment> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName() + " shows");
    }

    private long logins() {
        return new ArrayList<>(server.log).stream().filter(line -> line.startsWith("POST /api/login")).count();
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndTheRightOneSendsTheParentsCredentials() {
        openParentSignIn();
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=wrong");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Wrong e-mail or password"));
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> !effects.isEmpty());
        Credentials credentials = ((CredentialsReceived) effects.get(0)).credentials;
        assertEquals("acct-0001", credentials.getAccountId());
    }

    @Test
    public void theOneTimeCodeSignsInToo() {
        openParentSignIn();
        perform(activity, "tap:Sign in with a one-time code");
        // The parent's e-mail is looked up and handed to the code dialog, which asks for the code.
        waitFor(() -> texts(activity).contains("Enter the code we e-mailed"));
        LoginFailed store = new ViewModelProvider(dialog(ParentCodeAccessLoginDialogFragment.class)).get(LoginFailed.class);
        List<Object> results = new ArrayList<>();
        store.getEvents().subscribe(results::add);
        perform(activity, "type:etInput=" + server.lastCode("parent@example.com"));
        perform(activity, "tap:One-time code sign-in");
        waitFor(() -> !results.isEmpty());
        assertEquals("acct-0001", ((CodeEntrySuccessEvent) results.get(0)).credentials.getAccountId());
    }

    @Test
    public void theUnenrollCodeOfTheVersionLineGivesUpTheDeviceOwnerWithoutSigningIn() {
        Context context = RuntimeEnvironment.getApplication();
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(manager).setDeviceOwner(new ComponentName(context, MainActivity.class));
        openParentSignIn();
        String code = ((OurPactJrApplication) context).component.unenrollManager().code;
        long before = logins();
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=" + code.toUpperCase());
        perform(activity, "tap:Sign in");
        waitFor(() -> !manager.isDeviceOwnerApp(context.getPackageName()));
        assertEquals(before, logins());
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        openParentSignIn();
        long before = logins();
        perform(activity, "type:email=parent@example.com");
        perform(activity, "tap:Sign in");
        perform(activity, "wait:500");
        assertEquals(before, logins());
        assertTrue(effects.isEmpty());
        assertTrue(texts(activity).contains("Sign in"));
        assertFalse(texts(activity).contains("Wrong e-mail or password"));
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            perform(activity, "wait:100");
        }
        assertTrue(condition.getAsBoolean());
    }
}
