/*
 * Runs as a one-argument Kotlin lambda, and also as a DomainFilter through apply, against the
 * account identity held in AccountStore. invoke first fetches either the child's own user or every
 * user from the repository and upserts them. Only after that does it read the local Users and
 * Avatars join, so staleness is judged on the server times just stored. Stale avatars are fetched
 * one by one, passed through AvatarProcessor.processAvatar and inserted in a transaction each. The
 * AvatarProcessor given to the constructor supplies the repository, database and store used
 * throughout.
 */
package users;

import app.account.ChildIdentity;
import app.account.Identity;
import converters.Converters;
import app.dao.UserDao;
import data.remote.UserDataRepository;
import errors.ApiException;
import app.logging.LoggerFacade;
import app.model.Avatar;
import app.model.FullUser;
import app.model.LocalParentRole;
import app.model.UsageState;
import app.model.User2;
import app.result.ResultCodeHolder;
import app.rules.data.UserRepository;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import functions.DomainFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes local users from the server and, when withAvatars is set, downloads avatars for users
 * picked by comparing timestamps. Always returns Unit. The users are stored as the service
 * answers them (User2), so no mapping to entities is needed.
 */
public final class UserSync extends Lambda implements Function1, DomainFilter {

    /**
     * super(1) gives the Lambda arity 1; withAvatars fixes, for this instance, whether the avatar
     * pass runs after the user refresh.
     */
    public UserSync(AvatarProcessor processor, boolean z) {
        super(1);
        this.source = processor;
        this.withAvatars = z;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        // The result is dropped, so apply and invoke do the same work.
        invoke(holder);
    }

    @Override
    public final Object invoke(Object result) {
        
        // The argument is only cast and null-checked; nothing in it affects which users or avatars
        // are refreshed.
        ResultCodeHolder res = (ResultCodeHolder) result;
        Intrinsics.checkNotNullParameter(res, "it");
        AvatarProcessor imgProc = this.source;

        Identity ident = imgProc.storage.getIdentity();
        // With no stored identity nothing is fetched or written, and invoke falls through to the
        // final return.
        if (ident != null) {
            String userId = null;
            // Only a ChildIdentity yields a user ID; any other identity type leaves userId null
            // and takes the all-users path.
            if (ident instanceof ChildIdentity) {
                userId = ((ChildIdentity)ident).userId;
            }

            UserDataRepository repo = imgProc.api;
            UserRepository db = imgProc.database;

            // a child only refreshes itself, a parent refreshes all users
            if (userId != null) {
                User2 user = repo.fetchUser(userId);
                db.userDao.upsert(user);
            }
            else {
                ArrayList users = repo.fetchUsers();
                // The copy holds the same User2 objects as the fetched list and is sized from it;
                // 10 is only Kotlin's fallback for non-collections.
                ArrayList entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (User2 user : (ArrayList<User2>) users) {
                    entities.add(user);
                }
                // Both upsert paths finish before the avatar query, so the join below sees the
                // imgModified values just fetched from the server.
                db.userDao.upsertAll(entities);
            }

            if (this.withAvatars) {
                // Even on the child path the join reads every stored user, so the avatar of any
                // locally stored user can be refetched.
                UserDao dao = db.userDao;
                Converters converters = dao.converters;
                // The query takes zero bind arguments. It is acquired from Room's shared pool and
                // must be released, which the finally block below does.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "\n        SELECT * FROM Users \n        LEFT JOIN Avatars on Users.user_id = Avatars.avatar_user_id\n        ", 0);
                RoomDatabase roomDb = dao.database;
                // Room's check that this blocking read is not running inside a coroutine-based
                // transaction.
                roomDb.assertNotSuspendingTransaction();
                // false means the cursor is not copied into memory first, and null means no
                // cancellation signal.
                Cursor cursor = DBUtil.query(roomDb, query, false, null);
                ArrayList localUsers;
                try {
                    // Each lookup throws if the column is missing from the result, so a schema
                    // mismatch fails here before any row is read.
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int devicesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "devices");
                    int locationActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_active");
                    int allowanceEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowance_enabled");
                    int allowanceStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowance_state");
                    int allowanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowance");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
                    int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_zone");
                    int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int scheduleTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_ts");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int imgModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_modified");
                    int lastActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_activity");
                    int retiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retired");
                    int avatarUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_user_id");
                    int imgModifiedTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_modified_ts");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    // Capacity comes from the cursor's row count, and rows are added in cursor
                    // order.
                    localUsers = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String accountId = cursor.isNull(accountIdIndex) ? null : cursor.getString(accountIdIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        // type is stored as an int and mapped through the static Converters
                        // method, while allowance state goes through the converters instance.
                        LocalParentRole type = Converters.toLocalParentRole(typeValue);
                        String devicesJson = cursor.isNull(devicesIndex) ? null : cursor.getString(devicesIndex);
                        // devices and allowance are stored as JSON text and parsed by the DAO's
                        // Gson and map converters; a NULL column is passed on to them as null.
                        List devices = dao.gsonConverter.toList(String.class, devicesJson);
                        // Booleans are stored as integers, and any non-zero value reads as true.
                        boolean locationActive = cursor.getInt(locationActiveIndex) != 0;
                        boolean allowanceEnabled = cursor.getInt(allowanceEnabledIndex) != 0;
                        UsageState allowanceState = converters.toUsageState(
                                cursor.isNull(allowanceStateIndex) ? null : cursor.getString(allowanceStateIndex));
                        String allowanceJson = cursor.isNull(allowanceIndex) ? null : cursor.getString(allowanceIndex);
                        Map allowance = dao.mapConverter.toMap(allowanceJson);
                        String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                        String timeZone = cursor.isNull(timeZoneIndex) ? null : cursor.getString(timeZoneIndex);
                        String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        // These nullable longs keep null rather than turning a NULL column into 0.
                        Long scheduleTs = cursor.isNull(scheduleTsIndex) ? null : cursor.getLong(scheduleTsIndex);
                        Long created = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                        Long imgModified = cursor.isNull(imgModifiedIndex) ? null : cursor.getLong(imgModifiedIndex);
                        Long lastActivity = cursor.isNull(lastActivityIndex) ? null : cursor.getLong(lastActivityIndex);
                        Long retired = cursor.isNull(retiredIndex) ? null : cursor.getLong(retiredIndex);
                        // The 18 values go to the User2 constructor in this order, so changing the
                        // query's columns means updating both the index lookups and this call.
                        User2 user = new User2(rowUserId, accountId, type, devices, locationActive,
                                allowanceEnabled, allowanceState, allowance, userName, timeZone, birthday, email,
                                gender, scheduleTs, created, imgModified, lastActivity, retired);
                        // the left join leaves all avatar columns null when the user has no avatar
                        Avatar avatar;
                        // An Avatar is built as soon as any one of the three avatar columns is
                        // non-null.
                        if (cursor.isNull(avatarUserIdIndex) && (cursor.isNull(imgModifiedTsIndex) && cursor.isNull(dataIndex))) {
                            avatar = null;
                        } else {
                            String avatarUserId = cursor.isNull(avatarUserIdIndex) ? null : cursor.getString(avatarUserIdIndex);
                            long imgModifiedTs = cursor.getLong(imgModifiedTsIndex);
                            // data may be null inside a non-null avatar, and the avatar's user ID
                            // is read from its own column rather than the user row.
                            byte[] data = cursor.isNull(dataIndex) ? null : cursor.getBlob(dataIndex);
                            avatar = new Avatar(avatarUserId, imgModifiedTs, data);
                        }
                        localUsers.add(new FullUser(user, avatar));
                    }
                } finally {
                    // Closing the cursor and releasing the query also happen when mapping a row
                    // throws.
                    cursor.close();
                    query.release();
                }

                // Every local row is copied here whatever its avatar state; the filtering happens
                // in the next loop.
                ArrayList hasAvatars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localUsers, 10));
                for (FullUser localUser : (ArrayList<FullUser>) localUsers) {
                    hasAvatars.add(localUser);
                }

                // Keeps users whose imgModified is set and whose local avatar is missing or older
                // (a smaller imgModifiedTs). Example: imgModified 100 with a local avatar at 50 is
                // refetched, at 100 or 200 it is not; a null imgModified is never refetched.
                ArrayList users = new ArrayList<>();
                for (Object element : hasAvatars) {
                    FullUser fullUser = (FullUser) element;
                    // This is the user's image time as written by the upsert above.
                    Long imgModified = fullUser.user.imageModifiedTs;
                    Avatar localAvatar = fullUser.avatar;
                    Long avatarModified;
                    if (localAvatar != null) {
                        avatarModified = localAvatar.imgModifiedTs;
                    } else {
                        avatarModified = null;
                    }
                    if (imgModified != null && (avatarModified == null || avatarModified < imgModified)) {
                        users.add(element);
                    }
                }

                // Only the user IDs of stale rows are kept; the old local avatars play no further
                // part.
                ArrayList staleUserIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (FullUser usr : (ArrayList<FullUser>) users) {
                    staleUserIds.add(usr.user.userId);
                }

                // Avatars are fetched one user at a time; an ApiException is logged and the loop
                // moves on to the next user.
                for (String usrId : (ArrayList<String>) staleUserIds) {
                    try {
                        // lets the checked exception be caught here
                        if (false) {
                            throw (ApiException) null;
                        }
                        Avatar childAvatar = repo.fetchAvatar(usrId);
                        // processAvatar turns the fetched bytes into the PNG that gets stored, so
                        // only processed bytes reach the Avatars table.
                        byte[] avatar = imgProc.processAvatar(childAvatar.data);
                        String avatarUserId = childAvatar.userId;
                        long imgModifiedTs = childAvatar.imgModifiedTs;
                        // The stored entity keeps the server's userId and imgModifiedTs, so the
                        // next run compares the user's imgModified against the server's own avatar
                        // time, not a local one.
                        Avatar entity = new Avatar(avatarUserId, imgModifiedTs, avatar);
                        UserDao avatarDao = db.userDao;
                        RoomDatabase avatarDb = avatarDao.database;
                        avatarDb.assertNotSuspendingTransaction();
                        // Each user's insert has its own transaction. endTransaction in finally
                        // commits only if setTransactionSuccessful was reached, and rolls back
                        // otherwise.
                        avatarDb.beginTransaction();
                        try {
                            avatarDao.avatarAdapter.insert(entity);
                            avatarDb.setTransactionSuccessful();
                        } finally {
                            avatarDb.endTransaction();
                        }
                    }
                    catch (ApiException syncException) {
                        // Only ApiException is caught; any other exception ends the loop and
                        // leaves later avatars unfetched.
                        SyncErrorMessage message = SyncErrorMessage.REFRESH_AVATAR_FAILURE;
                        // The message is passed as the shared lambda constant rather than as a
                        // string.
                        LoggerFacade.logger.error(syncException, message);
                    }   
                }
            } 
        
        // Both returns give Unit: this one follows a finished refresh, and the one below follows a
        // missing identity.
        return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * source supplies the repository, database, account store and avatar processing used by
     * invoke.
     */
    public final AvatarProcessor source;
    public final boolean withAvatars;
}
