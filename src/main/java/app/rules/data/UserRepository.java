package app.rules.data;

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
}
