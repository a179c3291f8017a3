package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import app.account.AccountIdentity;
import app.account.ChildIdentity;
import app.account.Credentials;
import app.account.Identity;
import app.account.ScopedCredentials;
import app.data.store.AccountStore;
import app.di3.AppComponent;
import app.model.FullUser;
import app.model.User2;
import app.result.PairResult;
import app.result.SuccessResponse;
import app.support.CompatUtils;
import app.sync.SyncRepository;
import app.tasks.TaskRouter;
import app.user.PairCode;

import com.calsato.ourpactjr.OurPactJrApplication;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import users.AvatarProcessor;
import users.SyncErrorMessage;
import users.UserSync;

/**
 * Pairing against the stub server as the assign screen runs it: the signed-in parent adds a child
 * and gets a pair code for it, the device pairs with the code, and the child's identity is kept
 * across a rebuilt store; the paired device then refreshes its user into the database and checks
 * for sync.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        // A phone has an Android id, which pairing sends as the device's udid; Robolectric has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f1c0a2b3d4e6f70");
    }

    @After
    public void stop() {
        background.shutdownNow();
        server.stop();
    }

    private <T> T inBackground(Callable<T> work) throws Exception {
        return background.submit(work).get(20, TimeUnit.SECONDS);
    }

    @Test
    public void newChildIsPairedAndKeptAcrossRestarts() throws Exception {
        AppComponent component = ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component;
        AccountStore store = component.accountStore;
        AvatarProcessor users = component.avatarProcessor();
        Credentials credentials = (Credentials) ((SuccessResponse) inBackground(
                () -> component.accountRepository().login("parent@example.com", "Secret123"))).value;
        Identity parent = new AccountIdentity(credentials.getAccountId(), credentials);
        // The stub's plans are unpaid, and its premium plan allows more devices.
        assertEquals(Boolean.TRUE, inBackground(() -> store.withIdentity(parent, new TaskRouter(component.accountRepository(), 11, null))));

        User2 child = inBackground(() -> (User2) store.withIdentity(parent, () -> users.addChild("Mia")));
        PairCode code = (PairCode) ((SuccessResponse) inBackground(() -> store.withIdentity(parent,
                () -> CompatUtils.executeSafely(new TaskRouter(users, 2, child.userId), SyncErrorMessage.PAIR_CODE_FAILURE)))).value;
        PairResult result = inBackground(() -> CompatUtils.executeWithResult(SyncFailure.PAIR_CHILD_DEVICE,
                new DevicePairingAction(code.code, component.deviceSyncContext())).resultCode);
        assertEquals(PairResult.SUCCESS, result);

        // A new store on the same preferences, as after a restart, reads the child back.
        AccountStore restarted = new AccountStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("account", Context.MODE_PRIVATE));
        ChildIdentity paired = (ChildIdentity) restarted.getIdentity();
        assertEquals(child.userId, paired.userId);
        assertEquals("acct-0001", paired.accountId);
        assertTrue(paired.deviceId.startsWith("device-"));
        assertTrue(paired.credentials instanceof ScopedCredentials);

        // The paired device acts for itself: the users' refresh (as the assign screen runs it)
        // stores its own user, now with the device.
        assertEquals(PairResult.SUCCESS, inBackground(() -> CompatUtils.executeWithResult(SyncErrorMessage.REFRESH_USERS_FAILURE,
                new UserSync(users, true)).resultCode));
        List<FullUser> stored = inBackground(() -> (List<FullUser>) component.userRepository().userDao
                .observeUsersWithAvatars().blockingFirst());
        assertEquals(1, stored.size());
        assertEquals("Mia", stored.get(0).user.userName);
        assertEquals(List.of(paired.deviceId), stored.get(0).user.devices);

        // The sync check after pairing asks for the paired device's configuration scopes.
        SyncRepository sync = (SyncRepository) component.syncGateway();
        inBackground(() -> { sync.observeSync(); return null; });
        assertTrue(sync.etags.size() > 1);
    }
}
