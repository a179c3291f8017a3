package users;

import app.account.ChildIdentity;
import app.account.Identity;
import app.converter.Converters;
import app.dao.UserDao;
import data.remote.UserDataRepository;
import app.exception.SyncException;
import app.logging.LoggerFacade;
import app.model.Avatar;
import app.model.LocalParentRole;
import app.model.UsageState;
import app.model.UserEntity;
import app.model.UserWithAvatar;
import app.result.ResultCodeHolder;
import app.rules.data.UserRepository;
import app.user.ChildAvatar;
import app.user.FullUser;
import app.user.User2;

import android.database.Cursor;

import com.calsato.data.local.mappers.LocalDataMapperKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k2.m_2;
import k2.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u9.n_2;

/**
 * Refreshes local users from the server and, when withAvatars is set, downloads avatars for users
 * picked by comparing timestamps. Always returns Unit.
 */
public final class UserSync extends Lambda implements Function1 {

    public UserSync(AvatarProcessor processor, boolean z) {
        super(1);
        this.source = processor;
        this.withAvatars = z;
    }

    @Override
    public final Object invoke(Object result) {
        
        ResultCodeHolder res = (ResultCodeHolder) result;
        // The argument must be non-null, but nothing else reads it.
        Intrinsics.checkNotNullParameter(res, "it");
        AvatarProcessor imgProc = this.source;

        Identity ident = imgProc.storage.getIdentity();
        // Without a stored identity nothing is fetched or written.
        if (ident != null) {
            String userId = null;
            // Only a ChildIdentity supplies a userId; every other identity takes the all-users
            // path.
            if (ident instanceof ChildIdentity) {
                userId = ((ChildIdentity)ident).userId;
            }

            UserDataRepository repo = imgProc.api;
            UserRepository db = imgProc.database;

            // a child only refreshes itself, a parent refreshes all users
            if (userId != null) {
                User2 user = repo.fetchUser(userId);
                UserEntity entity = LocalDataMapperKt.toEntity(user);
                db.dao.upsertUser(entity);
            }
            else {
                ArrayList users = repo.fetchUsers();
                ArrayList entities = new ArrayList<>(n_2.M(users));
                for (User2 user : (ArrayList<User2>) users) {
                    entities.add(LocalDataMapperKt.toEntity(user));
                }
                db.dao.upsertUsers(entities);
            }

            if (this.withAvatars) {
                UserDao dao = db.dao;
                Converters converters = dao.converters;
                // The left join keeps users with no avatar row, so the loop below must handle null
                // avatar columns.
                o_2 query = o_2.b(0,
                        "\n        SELECT * FROM Users \n        LEFT JOIN Avatars on Users.user_id = Avatars.avatar_user_id\n        ");
                m_2 roomDb = dao.db;
                roomDb.b();
                Cursor cursor = Sa.d_2.z(roomDb, query, false);
                ArrayList localUsers;
                try {
                    // These names must match the columns of the Users and Avatars tables; the
                    // query selects all of them.
                    int userIdIndex = v7.a_2.y(cursor, "user_id");
                    int accountIdIndex = v7.a_2.y(cursor, "account_id");
                    int typeIndex = v7.a_2.y(cursor, "type");
                    int devicesIndex = v7.a_2.y(cursor, "devices");
                    int locationActiveIndex = v7.a_2.y(cursor, "user_location_active");
                    int allowanceEnabledIndex = v7.a_2.y(cursor, "allowance_enabled");
                    int allowanceStateIndex = v7.a_2.y(cursor, "allowance_state");
                    int allowanceIndex = v7.a_2.y(cursor, "allowance");
                    int userNameIndex = v7.a_2.y(cursor, "user_name");
                    int timeZoneIndex = v7.a_2.y(cursor, "time_zone");
                    int birthdayIndex = v7.a_2.y(cursor, "birthday");
                    int emailIndex = v7.a_2.y(cursor, "email");
                    int genderIndex = v7.a_2.y(cursor, "gender");
                    int scheduleTsIndex = v7.a_2.y(cursor, "schedule_ts");
                    int createdIndex = v7.a_2.y(cursor, "created");
                    int imgModifiedIndex = v7.a_2.y(cursor, "img_modified");
                    int lastActivityIndex = v7.a_2.y(cursor, "last_activity");
                    int retiredIndex = v7.a_2.y(cursor, "retired");
                    int avatarUserIdIndex = v7.a_2.y(cursor, "avatar_user_id");
                    int imgModifiedTsIndex = v7.a_2.y(cursor, "img_modified_ts");
                    int dataIndex = v7.a_2.y(cursor, "data");
                    localUsers = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String accountId = cursor.isNull(accountIdIndex) ? null : cursor.getString(accountIdIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        LocalParentRole type = Converters.toUserType(typeValue);
                        String devicesJson = cursor.isNull(devicesIndex) ? null : cursor.getString(devicesIndex);
                        List devices = dao.stringListConverter.fromJsonList(String.class, devicesJson);
                        // Booleans are stored as integers; any non-zero value reads as true.
                        boolean locationActive = cursor.getInt(locationActiveIndex) != 0;
                        boolean allowanceEnabled = cursor.getInt(allowanceEnabledIndex) != 0;
                        UsageState allowanceState = converters.toUsageState(
                                cursor.isNull(allowanceStateIndex) ? null : cursor.getString(allowanceStateIndex));
                        String allowanceJson = cursor.isNull(allowanceIndex) ? null : cursor.getString(allowanceIndex);
                        Map allowance = dao.mapConverter.fromJsonMap(allowanceJson);
                        String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                        String timeZone = cursor.isNull(timeZoneIndex) ? null : cursor.getString(timeZoneIndex);
                        String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        Long scheduleTs = cursor.isNull(scheduleTsIndex) ? null : cursor.getLong(scheduleTsIndex);
                        Long created = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                        Long imgModified = cursor.isNull(imgModifiedIndex) ? null : cursor.getLong(imgModifiedIndex);
                        Long lastActivity = cursor.isNull(lastActivityIndex) ? null : cursor.getLong(lastActivityIndex);
                        Long retired = cursor.isNull(retiredIndex) ? null : cursor.getLong(retiredIndex);
                        UserEntity user = new UserEntity(rowUserId, accountId, type, devices, locationActive,
                                allowanceEnabled, allowanceState, allowance, userName, timeZone, birthday, email,
                                gender, scheduleTs, created, imgModified, lastActivity, retired);
                        // the left join leaves all avatar columns null when the user has no avatar
                        Avatar avatar;
                        if (cursor.isNull(avatarUserIdIndex) && (cursor.isNull(imgModifiedTsIndex) && cursor.isNull(dataIndex))) {
                            avatar = null;
                        } else {
                            String avatarUserId = cursor.isNull(avatarUserIdIndex) ? null : cursor.getString(avatarUserIdIndex);
                            long imgModifiedTs = cursor.getLong(imgModifiedTsIndex);
                            byte[] data = cursor.isNull(dataIndex) ? null : cursor.getBlob(dataIndex);
                            avatar = new Avatar(avatarUserId, imgModifiedTs, data);
                        }
                        localUsers.add(new UserWithAvatar(user, avatar));
                    }
                } finally {
                    cursor.close();
                    query.d();
                }

                ArrayList hasAvatars = new ArrayList<>(n_2.M(localUsers));
                for (UserWithAvatar localUser : (ArrayList<UserWithAvatar>) localUsers) {
                    hasAvatars.add(LocalDataMapperKt.toFullUser(localUser));
                }

                // Keeps users whose imgModified is set and whose local avatar is missing or has a
                // larger imgModifiedTs. Example: imgModified 100 with a local avatar at 200 is
                // refetched, at 50 it is not; a null imgModified is never refetched.
                ArrayList users = new ArrayList<>();
                for (Object element : hasAvatars) {
                    FullUser fullUser = (FullUser) element;
                    Long imgModified = fullUser.user.imgModified;
                    ChildAvatar localAvatar = fullUser.avatar;
                    Long avatarModified;
                    if (localAvatar != null) {
                        avatarModified = localAvatar.imgModifiedTs;
                    } else {
                        avatarModified = null;
                    }
                    if (imgModified != null && (avatarModified == null || imgModified < avatarModified)) {
                        users.add(element);
                    }
                }

                ArrayList staleUserIds = new ArrayList<>(n_2.M(users));
                for (FullUser usr : (ArrayList<FullUser>) users) {
                    staleUserIds.add(usr.user.userId);
                }

                // Avatars are fetched one user at a time; a SyncException is logged and the loop
                // moves on to the next user.
                for (String usrId : (ArrayList<String>) staleUserIds) {
                    try {
                        // lets the checked exception be caught here
                        if (false) {
                            throw (SyncException) null;
                        }
                        ChildAvatar childAvatar = repo.fetchAvatar(usrId);
                        // The fetched image is cropped and scaled before storing, so stored
                        // avatars match what processAvatar produces.
                        byte[] avatar = imgProc.processAvatar(childAvatar.data);
                        String avatarUserId = childAvatar.userId;
                        long imgModifiedTs = childAvatar.imgModifiedTs;
                        // Keeps the server's imgModifiedTs, which the selection above compares on
                        // the next run.
                        Avatar entity = new Avatar(avatarUserId, imgModifiedTs, avatar);
                        UserDao avatarDao = db.dao;
                        m_2 avatarDb = avatarDao.db;
                        avatarDb.b();
                        avatarDb.c();
                        // The finally block runs the closing call even when the insert throws.
                        try {
                            avatarDao.avatarAdapter.h(entity);
                            avatarDb.p();
                        } finally {
                            avatarDb.l();
                        }
                    }
                    catch (SyncException syncException) {
                        // Only SyncException is caught; any other exception ends the loop and
                        // leaves later avatars unfetched.
                        SyncErrorMessage message = SyncErrorMessage.REFRESH_AVATAR_FAILURE;
                        LoggerFacade.logger.error(syncException, message);
                    }   
                }
            } 
        
        return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final AvatarProcessor source;
    public final boolean withAvatars;
}
