package app.rules.data;

import app.dao.UserDao;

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
}
