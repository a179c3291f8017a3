package com.calsato.data.local;

import org.threeten.bp.DayOfWeek;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dao.GeofenceEventDao;
import app.dao.UserDao;
import app.model.Avatar;
import app.model.Device;
import app.model.DeviceType;
import app.model.FullUser;
import app.model.LocalParentRole;
import app.model.UsageState;
import app.model.User2;
import app.rules.data.UserRepository;

import com.calsato.ourpactjr.OurPactJrApplication;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database that pairing reads: the account's users with their avatars, and devices. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        background.shutdownNow();
    }

    private <T> T inBackground(Callable<T> work) throws Exception {
        return background.submit(work).get(10, TimeUnit.SECONDS);
    }

    private static User2 child(String userId, String name, UsageState state) {
        return new User2(userId, "account-1", LocalParentRole.CHILD, Arrays.asList("device-1"), true, true, state,
                Map.of(DayOfWeek.MONDAY, 60), name, "Europe/Berlin", null, null, null, null, 1000L, 2000L, null, null);
    }

    @Test
    public void usersWithAvatarsAndDevicesAreStoredAndObserved() throws Exception {
        OurPactJrApplication application = (OurPactJrApplication) RuntimeEnvironment.getApplication();
        Database database = application.component.database();
        UserRepository users = application.component.userRepository();
        UserDao userDao = users.userDao;

        inBackground(() -> {
            userDao.upsertAll(new ArrayList<>(List.of(child("u1", "Ann", UsageState.PLAY), child("u2", "Ben", null))));
            // A user that is stored already is updated.
            userDao.upsert(child("u1", "Annie", UsageState.PAUSE));
            return null;
        });

        TestObserver<Object> observer = userDao.observeUsersWithAvatars().test();
        observer.awaitCount(1);
        List<FullUser> rows = (List<FullUser>) observer.values().get(0);
        assertEquals(2, rows.size());
        assertEquals(child("u1", "Annie", UsageState.PAUSE), rows.get(0).user);
        assertEquals(child("u2", "Ben", null), rows.get(1).user);
        assertNull(rows.get(0).avatar);

        // An avatar is saved in its own transaction, as the user refresh does; the list follows.
        inBackground(() -> {
            database.beginTransaction();
            try {
                userDao.avatarAdapter.insert(new Avatar("u2", 2000L, new byte[] {1, 2, 3}));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return null;
        });
        observer.awaitCount(2);
        rows = (List<FullUser>) observer.values().get(1);
        assertNull(rows.get(0).avatar);
        assertEquals("u2", rows.get(1).avatar.userId);
        assertEquals(2000L, rows.get(1).avatar.imgModifiedTs);
        assertArrayEquals(new byte[] {1, 2, 3}, rows.get(1).avatar.data);
        observer.dispose();

        GeofenceEventDao devices = database.deviceDao();
        Device device = new Device("device-1", "account-1", "u1", DeviceType.ANDROID, null, Boolean.FALSE,
                "com.calsato.ourpactjr", "7.0.0", "Android", "15", "eng.1", "Google", "Pixel", null, null, null, null,
                null, "udid-1", 3000L, null, null);
        Device renamed = new Device("device-1", "account-1", "u1", DeviceType.ANDROID, null, Boolean.FALSE,
                "com.calsato.ourpactjr", "7.0.0", "Android", "15", "eng.1", "Google", "Pixel", null, "Ann's phone",
                null, null, null, "udid-1", 3000L, 4000L, null);
        assertEquals(device, inBackground(() -> {
            devices.upsert(device);
            return devices.getDevice("device-1");
        }));
        assertEquals(renamed, inBackground(() -> {
            devices.upsert(renamed);
            return devices.getDevice("device-1");
        }));
        assertNull(inBackground(() -> devices.getDevice("device-2")));
    }
}
