package app.rules.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import app.dao.QueryCallable2;
import app.dao.UserDao;
import app.model.FullUser;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stored users of the account and their avatars, for the screens and jobs that list or
 * refresh them.
 */
public final class UserRepository {
    public final UserDao userDao;

    public UserRepository(UserDao userDao) {
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.userDao = userDao;
    }

    /** The stored name of the user, again each time the users change; nothing while it is not stored. */
    public final Observable getUserName(String userId) {
        return userDao.observeUsersWithAvatars().concatMapIterable(users -> (List<FullUser>) users)
                .filter(user -> userId.equals(((FullUser) user).user.userId))
                .map(user -> ((FullUser) user).user.userName);
    }

    /** The user of this device (an OptionalValue of the stored User2), again each time it changes. */
    public final Observable observeUser(String deviceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Users.* FROM Users INNER JOIN Devices ON Devices.user_id == Users.user_id WHERE Devices.device_id == ?", 1);
        query.bindString(1, deviceId);
        String[] tables = {"Users", "Devices"};
        return RxRoom.createObservable(userDao.database, false, tables, new QueryCallable2(userDao, query, 2))
                .map(ResultMapper.FIRST_OPTIONAL);
    }
}
