/*
 * Runs a prepared Room query against the owning UserDao's database and turns the result rows into
 * a list. The kind value picks the row mapping: nullable Booleans, users joined with their
 * avatars, plain users, or nullable Strings from the first column. UserDao.observeUsersWithAvatars
 * builds one with kind 1 over a Users/Avatars LEFT JOIN and passes it to RxRoom.createObservable,
 * which reruns call() when either table changes. Each call() opens a new cursor and closes it in a
 * finally block. The query object itself is kept across calls and handed back only in finalize().
 */
package app.dao;

import android.database.Cursor;

import app.model.Avatar;
import app.model.FullUser;
import app.model.LocalParentRole;
import app.model.UsageState;
import app.model.User2;
import converters.Converters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and the caller must cast it to the list
 * type that the chosen kind produces.
 */
public final class QueryCallable2 implements Callable {
   /**
    * Fixed at construction, so a given instance always applies the same mapping: 0 gives a Boolean
    * list, 1 a FullUser list, 2 and any value outside 0 to 4 a User2 list, and 3 or 4 a String
    * list.
    */
   public final int kind;
   /**
    * Provides the database that every branch queries, plus the converters, gsonConverter and
    * mapConverter instances that the user-mapping branches use to decode column values.
    */
   public final UserDao owner;
   /**
    * call() never invokes release() on this object, so repeated call() runs reuse the same query; only
    * finalize() does.
    */
   public final RoomSQLiteQuery get;

   /**
    * Stores the arguments without checking them, so a null owner or query only fails later, when
    * call() or finalize() uses it.
    */
   public QueryCallable2(UserDao owner, RoomSQLiteQuery get, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.get = get;
   }

   // kind selects which result mapping is applied to the query's rows
   @Override
   public final Object call() {
      // Any kind other than 0 to 4 falls through to default, which decodes exactly the same
      // columns as case 2.
      switch (this.kind) {
         case 0: {
            // The cursor is opened before the try, so if DBUtil.query throws there is nothing to
            // close and the exception goes straight to the caller.
            Cursor cursor = DBUtil.query(this.owner.database, this.get, false);

            ArrayList result;
            try {
               // The row count is only used as the list's initial capacity, so a query with no
               // rows returns an empty list, not null.
               result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  Integer value;
                  // getInt cannot represent SQL NULL, so isNull is checked first and NULL is
                  // carried forward as a null Integer.
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     value = cursor.getInt(0);
                  }

                  // Maps each row to one of three values. For rows holding 1, 0, NULL and 5, the
                  // result is [true, false, null, true]: any nonzero value means true, and NULL
                  // stays null.
                  Boolean flag = null;
                  if (value != null) {
                     flag = value != 0;
                  }

                  // Null elements are added as they are, so callers must expect nulls inside the
                  // list.
                  result.add(flag);
               }
            } finally {
               // Closing in finally frees the cursor even when a row fails to map. The list is
               // returned only after the close.
               cursor.close();
            }

            return result;
         }
         case 1: {
            // The DAO and its database and converters are read once into locals, and every row of
            // this call reuses them.
            UserDao dao = this.owner;
            RoomDatabase database = dao.database;
            Converters converters = dao.converters;
            Cursor cursor = DBUtil.query(database, this.get, false);

            ArrayList result;
            try {
               // Every column name is resolved once, before the loop. Because
               // getColumnIndexOrThrow throws when a name is missing, a missing column stops the
               // call before any row is read, and the mapping does not depend on where SELECT *
               // puts each column.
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
               // The list is sized to the joined row count, and each row becomes one entry.
               result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String userId;
                  if (cursor.isNull(userIdIndex)) {
                     userId = null;
                  } else {
                     userId = cursor.getString(userIdIndex);
                  }

                  String accountId;
                  if (cursor.isNull(accountIdIndex)) {
                     accountId = null;
                  } else {
                     accountId = cursor.getString(accountIdIndex);
                  }

                  // The role column is read as an int with no null check and converted by the
                  // static Converters.toLocalParentRole. The allowance state, by contrast, goes
                  // through the DAO's converters instance.
                  LocalParentRole role = Converters.toLocalParentRole(cursor.getInt(typeIndex));
                  String devicesJson;
                  if (cursor.isNull(devicesIndex)) {
                     devicesJson = null;
                  } else {
                     devicesJson = cursor.getString(devicesIndex);
                  }

                  // The devices column is passed along as raw JSON text, possibly null, and
                  // gsonConverter.toList turns it into a list of Strings. Whatever that method
                  // does with null decides the devices value here.
                  List devices = dao.gsonConverter.toList(String.class, devicesJson);
                  boolean locationActive;
                  // Any nonzero int counts as true. A stored 2 gives true, just as 1 does.
                  if (cursor.getInt(locationActiveIndex) != 0) {
                     locationActive = true;
                  } else {
                     locationActive = false;
                  }

                  boolean allowanceEnabled;
                  if (cursor.getInt(allowanceEnabledIndex) != 0) {
                     allowanceEnabled = true;
                  } else {
                     allowanceEnabled = false;
                  }

                  String allowanceStateValue;
                  if (cursor.isNull(allowanceStateIndex)) {
                     allowanceStateValue = null;
                  } else {
                     allowanceStateValue = cursor.getString(allowanceStateIndex);
                  }

                  // The allowance state text, or null, is turned into a UsageState by the owner's
                  // converters instance.
                  UsageState allowanceState = converters.toUsageState(allowanceStateValue);
                  String allowanceJson;
                  if (cursor.isNull(allowanceIndex)) {
                     allowanceJson = null;
                  } else {
                     allowanceJson = cursor.getString(allowanceIndex);
                  }

                  // The allowance JSON text, or null, is turned into a Map by mapConverter.
                  Map allowance = dao.mapConverter.toMap(allowanceJson);
                  String userName;
                  if (cursor.isNull(userNameIndex)) {
                     userName = null;
                  } else {
                     userName = cursor.getString(userNameIndex);
                  }

                  String timeZone;
                  if (cursor.isNull(timeZoneIndex)) {
                     timeZone = null;
                  } else {
                     timeZone = cursor.getString(timeZoneIndex);
                  }

                  String birthday;
                  if (cursor.isNull(birthdayIndex)) {
                     birthday = null;
                  } else {
                     birthday = cursor.getString(birthdayIndex);
                  }

                  String email;
                  if (cursor.isNull(emailIndex)) {
                     email = null;
                  } else {
                     email = cursor.getString(emailIndex);
                  }

                  String gender;
                  if (cursor.isNull(genderIndex)) {
                     gender = null;
                  } else {
                     gender = cursor.getString(genderIndex);
                  }

                  // The five timestamp columns use a boxed Long, so SQL NULL stays null instead of
                  // turning into 0.
                  Long scheduleTs;
                  if (cursor.isNull(scheduleTsIndex)) {
                     scheduleTs = null;
                  } else {
                     scheduleTs = cursor.getLong(scheduleTsIndex);
                  }

                  Long created;
                  if (cursor.isNull(createdIndex)) {
                     created = null;
                  } else {
                     created = cursor.getLong(createdIndex);
                  }

                  Long imgModified;
                  if (cursor.isNull(imgModifiedIndex)) {
                     imgModified = null;
                  } else {
                     imgModified = cursor.getLong(imgModifiedIndex);
                  }

                  Long lastActivity;
                  if (cursor.isNull(lastActivityIndex)) {
                     lastActivity = null;
                  } else {
                     lastActivity = cursor.getLong(lastActivityIndex);
                  }

                  Long retired;
                  if (cursor.isNull(retiredIndex)) {
                     retired = null;
                  } else {
                     retired = cursor.getLong(retiredIndex);
                  }

                  // The 18 arguments are positional and must match User2's constructor order. The
                  // same order appears in the User2 blocks of case 2 and default, so a schema
                  // change means editing all three blocks.
                  User2 user = new User2(userId, accountId, role, devices, locationActive, allowanceEnabled, allowanceState, allowance, userName, timeZone, birthday, email, gender, scheduleTs, created, imgModified, lastActivity, retired);
                  // no avatar when all of its columns are null
                  Avatar avatar;
                  // The LEFT JOIN fills the Avatars columns with NULL for a user who has no avatar
                  // row, and that gives a null avatar. If any one of the three columns is
                  // non-null, an Avatar is built.
                  if (cursor.isNull(avatarUserIdIndex) && cursor.isNull(imgModifiedTsIndex) && cursor.isNull(dataIndex)) {
                     avatar = null;
                  } else {
                     String avatarUserId;
                     if (cursor.isNull(avatarUserIdIndex)) {
                        avatarUserId = null;
                     } else {
                        avatarUserId = cursor.getString(avatarUserIdIndex);
                     }

                     // The timestamp is read as a primitive long with no isNull check, so Avatar
                     // always receives a long value, never a null.
                     long imgModifiedTs = cursor.getLong(imgModifiedTsIndex);
                     byte[] data;
                     if (cursor.isNull(dataIndex)) {
                        data = null;
                     } else {
                        // The image bytes come from the cursor as a blob. A NULL data column is
                        // passed to Avatar as a null array.
                        data = cursor.getBlob(dataIndex);
                     }

                     avatar = new Avatar(avatarUserId, imgModifiedTs, data);
                  }

                  // Each joined row becomes one FullUser. By LEFT JOIN rules, a user matched by
                  // two avatar rows appears twice in the list.
                  result.add(new FullUser(user, avatar));
               }
            } finally {
               // The cursor is closed on both normal and failing paths before the list is
               // returned.
               cursor.close();
            }

            return result;
         }
         case 2: {
            // Case 2 decodes the same 18 user columns as case 1 but reads no avatar columns. Any
            // extra columns in the query are ignored.
            UserDao dao = this.owner;
            RoomDatabase database = dao.database;
            Converters converters = dao.converters;
            Cursor cursor = DBUtil.query(database, this.get, false);

            ArrayList result;
            try {
               // The column indices are resolved by name before the loop, as in case 1, so a
               // missing column throws before any row is read.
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
               // The initial capacity comes from the row count, and an empty result gives an empty
               // list.
               result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String userId;
                  if (cursor.isNull(userIdIndex)) {
                     userId = null;
                  } else {
                     userId = cursor.getString(userIdIndex);
                  }

                  String accountId;
                  if (cursor.isNull(accountIdIndex)) {
                     accountId = null;
                  } else {
                     accountId = cursor.getString(accountIdIndex);
                  }

                  // The role is converted the same way as in case 1, with no null check on the
                  // type column.
                  LocalParentRole role = Converters.toLocalParentRole(cursor.getInt(typeIndex));
                  String devicesJson;
                  if (cursor.isNull(devicesIndex)) {
                     devicesJson = null;
                  } else {
                     devicesJson = cursor.getString(devicesIndex);
                  }

                  List devices = dao.gsonConverter.toList(String.class, devicesJson);
                  boolean locationActive;
                  if (cursor.getInt(locationActiveIndex) != 0) {
                     locationActive = true;
                  } else {
                     locationActive = false;
                  }

                  boolean allowanceEnabled;
                  if (cursor.getInt(allowanceEnabledIndex) != 0) {
                     allowanceEnabled = true;
                  } else {
                     allowanceEnabled = false;
                  }

                  String allowanceStateValue;
                  if (cursor.isNull(allowanceStateIndex)) {
                     allowanceStateValue = null;
                  } else {
                     allowanceStateValue = cursor.getString(allowanceStateIndex);
                  }

                  UsageState allowanceState = converters.toUsageState(allowanceStateValue);
                  String allowanceJson;
                  if (cursor.isNull(allowanceIndex)) {
                     allowanceJson = null;
                  } else {
                     allowanceJson = cursor.getString(allowanceIndex);
                  }

                  Map allowance = dao.mapConverter.toMap(allowanceJson);
                  String userName;
                  if (cursor.isNull(userNameIndex)) {
                     userName = null;
                  } else {
                     userName = cursor.getString(userNameIndex);
                  }

                  String timeZone;
                  if (cursor.isNull(timeZoneIndex)) {
                     timeZone = null;
                  } else {
                     timeZone = cursor.getString(timeZoneIndex);
                  }

                  String birthday;
                  if (cursor.isNull(birthdayIndex)) {
                     birthday = null;
                  } else {
                     birthday = cursor.getString(birthdayIndex);
                  }

                  String email;
                  if (cursor.isNull(emailIndex)) {
                     email = null;
                  } else {
                     email = cursor.getString(emailIndex);
                  }

                  String gender;
                  if (cursor.isNull(genderIndex)) {
                     gender = null;
                  } else {
                     gender = cursor.getString(genderIndex);
                  }

                  Long scheduleTs;
                  if (cursor.isNull(scheduleTsIndex)) {
                     scheduleTs = null;
                  } else {
                     scheduleTs = cursor.getLong(scheduleTsIndex);
                  }

                  Long created;
                  if (cursor.isNull(createdIndex)) {
                     created = null;
                  } else {
                     created = cursor.getLong(createdIndex);
                  }

                  Long imgModified;
                  if (cursor.isNull(imgModifiedIndex)) {
                     imgModified = null;
                  } else {
                     imgModified = cursor.getLong(imgModifiedIndex);
                  }

                  Long lastActivity;
                  if (cursor.isNull(lastActivityIndex)) {
                     lastActivity = null;
                  } else {
                     lastActivity = cursor.getLong(lastActivityIndex);
                  }

                  Long retired;
                  if (cursor.isNull(retiredIndex)) {
                     retired = null;
                  } else {
                     retired = cursor.getLong(retiredIndex);
                  }

                  // Each row becomes one User2, and no avatar is involved.
                  result.add(new User2(userId, accountId, role, devices, locationActive, allowanceEnabled, allowanceState, allowance, userName, timeZone, birthday, email, gender, scheduleTs, created, imgModified, lastActivity, retired));
               }
            } finally {
               // Closing in finally releases the cursor even if a converter throws partway through
               // the rows.
               cursor.close();
            }

            return result;
         }
         case 3: {
            // Case 3 reads only the first column of each row, whatever its name, as nullable text.
            Cursor cursor = DBUtil.query(this.owner.database, this.get, false);

            ArrayList result;
            try {
               result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String value;
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     // The value is read with getString only after the isNull check, so SQL NULL
                     // becomes a null element.
                     value = cursor.getString(0);
                  }

                  // Null entries are kept, so the list length always equals the row count.
                  result.add(value);
               }
            } finally {
               // The cursor is closed in finally, as in every branch.
               cursor.close();
            }

            return result;
         }
         case 4: {
            // Case 4 follows case 3 line for line: the first column as nullable Strings.
            Cursor cursor = DBUtil.query(this.owner.database, this.get, false);

            ArrayList result;
            try {
               result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String value;
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     // The text is read only when the column is not NULL.
                     value = cursor.getString(0);
                  }

                  result.add(value);
               }
            } finally {
               // Cursor cleanup is the same as in the other branches.
               cursor.close();
            }

            return result;
         }
         default: {
            // The default branch covers every kind outside 0 to 4 and produces the same User2 list
            // as case 2.
            UserDao dao = this.owner;
            RoomDatabase database = dao.database;
            Converters converters = dao.converters;
            Cursor cursor = DBUtil.query(database, this.get, false);

            ArrayList result;
            try {
               // The column lookup happens once before the loop and throws if any of the 18 user
               // columns is missing.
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
               result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String userId;
                  if (cursor.isNull(userIdIndex)) {
                     userId = null;
                  } else {
                     userId = cursor.getString(userIdIndex);
                  }

                  String accountId;
                  if (cursor.isNull(accountIdIndex)) {
                     accountId = null;
                  } else {
                     accountId = cursor.getString(accountIdIndex);
                  }

                  // The role is read as an int without a null check and converted by the static
                  // method.
                  LocalParentRole role = Converters.toLocalParentRole(cursor.getInt(typeIndex));
                  String devicesJson;
                  if (cursor.isNull(devicesIndex)) {
                     devicesJson = null;
                  } else {
                     devicesJson = cursor.getString(devicesIndex);
                  }

                  // The devices JSON is handed to the same gsonConverter decoding as in the other
                  // user branches.
                  List devices = dao.gsonConverter.toList(String.class, devicesJson);
                  boolean locationActive;
                  if (cursor.getInt(locationActiveIndex) != 0) {
                     locationActive = true;
                  } else {
                     locationActive = false;
                  }

                  boolean allowanceEnabled;
                  if (cursor.getInt(allowanceEnabledIndex) != 0) {
                     allowanceEnabled = true;
                  } else {
                     allowanceEnabled = false;
                  }

                  String allowanceStateValue;
                  if (cursor.isNull(allowanceStateIndex)) {
                     allowanceStateValue = null;
                  } else {
                     allowanceStateValue = cursor.getString(allowanceStateIndex);
                  }

                  UsageState allowanceState = converters.toUsageState(allowanceStateValue);
                  String allowanceJson;
                  if (cursor.isNull(allowanceIndex)) {
                     allowanceJson = null;
                  } else {
                     allowanceJson = cursor.getString(allowanceIndex);
                  }

                  Map allowance = dao.mapConverter.toMap(allowanceJson);
                  String userName;
                  if (cursor.isNull(userNameIndex)) {
                     userName = null;
                  } else {
                     userName = cursor.getString(userNameIndex);
                  }

                  String timeZone;
                  if (cursor.isNull(timeZoneIndex)) {
                     timeZone = null;
                  } else {
                     timeZone = cursor.getString(timeZoneIndex);
                  }

                  String birthday;
                  if (cursor.isNull(birthdayIndex)) {
                     birthday = null;
                  } else {
                     birthday = cursor.getString(birthdayIndex);
                  }

                  String email;
                  if (cursor.isNull(emailIndex)) {
                     email = null;
                  } else {
                     email = cursor.getString(emailIndex);
                  }

                  String gender;
                  if (cursor.isNull(genderIndex)) {
                     gender = null;
                  } else {
                     gender = cursor.getString(genderIndex);
                  }

                  Long scheduleTs;
                  if (cursor.isNull(scheduleTsIndex)) {
                     scheduleTs = null;
                  } else {
                     scheduleTs = cursor.getLong(scheduleTsIndex);
                  }

                  Long created;
                  if (cursor.isNull(createdIndex)) {
                     created = null;
                  } else {
                     created = cursor.getLong(createdIndex);
                  }

                  Long imgModified;
                  if (cursor.isNull(imgModifiedIndex)) {
                     imgModified = null;
                  } else {
                     imgModified = cursor.getLong(imgModifiedIndex);
                  }

                  Long lastActivity;
                  if (cursor.isNull(lastActivityIndex)) {
                     lastActivity = null;
                  } else {
                     lastActivity = cursor.getLong(lastActivityIndex);
                  }

                  // Starting at null and assigning only for a non-NULL column gives the same value
                  // as the if/else form used for retired in cases 1 and 2.
                  Long retired = null;
                  if (!cursor.isNull(retiredIndex)) {
                     retired = cursor.getLong(retiredIndex);
                  }

                  // One User2 is added per row, with arguments in the same positional order as the
                  // other two User2 blocks.
                  result.add(new User2(userId, accountId, role, devices, locationActive, allowanceEnabled, allowanceState, allowance, userName, timeZone, birthday, email, gender, scheduleTs, created, imgModified, lastActivity, retired));
               }
            } finally {
               // The cursor is closed before the list is returned, even when mapping fails.
               cursor.close();
            }

            return result;
         }
      }
   }

   /**
    * finalize runs only once the collector finds this object unreachable. Until then, the query
    * stays held for as long as anything, such as the observable built in UserDao, keeps a
    * reference to this callable.
    */
   @Override
   public final void finalize() {
      // Every branch makes the same release() call, so kind has no effect here. Whatever the
      // mapping, the query goes back to Room's pool exactly once per finalization.
      switch (this.kind) {
         case 0:
            this.get.release();
            break;
         case 1:
            this.get.release();
            break;
         case 2:
            this.get.release();
            break;
         case 3:
            this.get.release();
            break;
         case 4:
            this.get.release();
            break;
         default:
            this.get.release();
      }
   }
}
