/*
 * Immutable value describing a change to a user: an id, a role, a name, a birthday, a gender and a
 * time zone, with JSON keys on the constructor and copy parameters. Only the role must be
 * non-null; each of the five strings may be null. Equality and hashing cover all six fields with
 * null-aware checks, and copy and copyOrDefault return new instances.
 */
package com.calsato.shared.data.network.model;

import account.UserRole;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserUpdate {
    private final String birthday;
    private final String gender;
    private final String timeZone;
    private final String userId;
    private final String userName;
    private final UserRole type;

    /**
     * type is checked before any assignment, so a null role throws before the object is built. The
     * other parameters are stored as given, null included.
     */
    public UserUpdate(@Json(name = "user_id") String userId, @Json(name = "type") UserRole userRole, @Json(name = "user_name") String userName, @Json(name = "birthday") String birthday, @Json(name = "gender") String gender, @Json(name = "time_zone") String timeZone) {
        Intrinsics.checkNotNullParameter(userRole, "type");
        this.userId = userId;
        this.type = userRole;
        this.userName = userName;
        this.birthday = birthday;
        this.gender = gender;
        this.timeZone = timeZone;
    }

    /**
     * Bits in mask choose which fields come from userUpdate instead of the arguments: 1 userId, 2
     * type, 4 userName, 8 birthday, 16 gender, 32 timeZone. For example, mask 6 keeps the old type
     * and userName and takes the other four fields from the arguments. The result passes through
     * copy, so the role check still applies.
     */
    public static UserUpdate copyOrDefault(UserUpdate userUpdate, String userId, UserRole userRole, String userName, String birthday, String gender, String timeZone, int mask, Object marker) {
        if ((mask & 1) != 0) {
            userId = userUpdate.userId;
        }
        if ((mask & 2) != 0) {
            userRole = userUpdate.type;
        }
        if ((mask & 4) != 0) {
            userName = userUpdate.userName;
        }
        if ((mask & 8) != 0) {
            birthday = userUpdate.birthday;
        }
        if ((mask & 16) != 0) {
            gender = userUpdate.gender;
        }
        if ((mask & 32) != 0) {
            timeZone = userUpdate.timeZone;
        }
        return userUpdate.copy(userId, userRole, userName, birthday, gender, timeZone);
    }

    public final String component1() {
        return this.userId;
    }

    public final UserRole component2() {
        return this.type;
    }

    public final String component3() {
        return this.userName;
    }

    public final String component4() {
        return this.birthday;
    }

    public final String component5() {
        return this.gender;
    }

    public final String component6() {
        return this.timeZone;
    }

    public final UserUpdate copy(@Json(name = "user_id") String userId, @Json(name = "type") UserRole type, @Json(name = "user_name") String userName, @Json(name = "birthday") String birthday, @Json(name = "gender") String gender, @Json(name = "time_zone") String timeZone) {
        Intrinsics.checkNotNullParameter(type, "type");
        UserRole userRole = type;
        return new UserUpdate(userId, userRole, userName, birthday, gender, timeZone);
    }

    @Override
    public String toString() {
        // The userName field is labelled name in this text.
        return "UserUpdate(userId=" + this.userId + ", type=" + this.type + ", name=" + this.userName + ", birthday=" + this.birthday + ", gender=" + this.gender + ", timeZone=" + this.timeZone + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order userId, type, userName, birthday, gender, timeZone with
        // multiplier 31, using 0 for any null string. type is hashed directly since the
        // constructor never lets it be null.
        String userId = this.userId;
        int timeZoneHash = 0;
        int upToUserName = (((((userId == null ? 0 : userId.hashCode()) * 31) + this.type.hashCode()) * 31) + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        String birthday = this.birthday;
        int upToGender = (((upToUserName + (birthday == null ? 0 : birthday.hashCode())) * 31) + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        String timeZone = this.timeZone;
        if (timeZone != null) {
            timeZoneHash = timeZone.hashCode();
        }
        return upToGender + timeZoneHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUpdate)) {
            return false;
        }
        UserUpdate userUpdate = (UserUpdate) other;
        if (!Intrinsics.areEqual(this.userId, userUpdate.userId)) {
            return false;
        }
        if (this.type != userUpdate.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, userUpdate.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, userUpdate.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, userUpdate.gender)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeZone, userUpdate.timeZone);
    }

    public final String getTimeZone() {
        return this.timeZone;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final UserRole getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }
}
