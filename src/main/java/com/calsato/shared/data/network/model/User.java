/*
 * Holds one user record as an immutable value of eighteen fields. Moshi maps them from JSON keys
 * named on the constructor parameters, and several key names differ from the field names. Only
 * userId, accountId, type, devices and userName are checked for null in the constructor and copy;
 * the others may be null. equals and hashCode cover all eighteen fields, and hashCode counts each
 * null as 0. copy$default lets callers change only some fields by passing a bit mask of fields to
 * keep. Each field has two getters, a plain one and a get...Value one, and both return the same
 * reference.
 */
package com.calsato.shared.data.network.model;

import account.UserRole;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import java.util.List;

/**
 * Four fields take JSON keys unlike their names: created gives createdTs, img_modified gives
 * imageModifiedTs, last_activity gives lastActivityTs and retired gives retiredTs.
 */
@JsonClass(generateAdapter = true)
public final class User {
    private final String userId;
    private final String accountId;
    private final UserRole type;
    private final List<String> devices;
    /**
     * Boxed Boolean lets an absent value be held as null, kept apart from false; equals and
     * hashCode treat null as its own value.
     */
    private final Boolean userLocationActive;
    private final Boolean allowanceEnabled;
    private final AllowanceState allowanceState;
    /**
     * Stored as given and may be null; its contents are not checked here.
     */
    private final List<Integer> allowance;
    private final String userName;
    private final String timeZone;
    /**
     * Birthday, time zone, email and gender stay as raw strings; no parsing or format check
     * happens here.
     */
    private final String birthday;
    private final String email;
    private final String gender;
    /**
     * The five timestamps are nullable Longs and are stored without any range or unit conversion.
     */
    private final Long scheduleTs;
    private final Long createdTs;
    private final Long imageModifiedTs;
    private final Long lastActivityTs;
    private final Long retiredTs;

    public User(@Json(name = "user_id") String userId, @Json(name = "account_id") String accountId,
            @Json(name = "type") UserRole type, @Json(name = "devices") List<String> devices,
            @Json(name = "user_location_active") Boolean userLocationActive, @Json(name = "allowance_enabled") Boolean allowanceEnabled,
            @Json(name = "allowance_state") AllowanceState allowanceState, @Json(name = "allowance") List<Integer> allowance,
            @Json(name = "user_name") String userName, @Json(name = "time_zone") String timeZone,
            @Json(name = "birthday") String birthday, @Json(name = "email") String email, @Json(name = "gender") String gender,
            @Json(name = "schedule_ts") Long scheduleTs, @Json(name = "created") Long createdTs, @Json(name = "img_modified") Long imageModifiedTs,
            @Json(name = "last_activity") Long lastActivityTs, @Json(name = "retired") Long retiredTs) {
        // A null in any of these five throws before any field is assigned; the remaining thirteen
        // parameters accept null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.accountId = accountId;
        this.type = type;
        this.devices = devices;
        this.userLocationActive = userLocationActive;
        this.allowanceEnabled = allowanceEnabled;
        this.allowanceState = allowanceState;
        this.allowance = allowance;
        this.userName = userName;
        this.timeZone = timeZone;
        this.birthday = birthday;
        this.email = email;
        this.gender = gender;
        this.scheduleTs = scheduleTs;
        this.createdTs = createdTs;
        this.imageModifiedTs = imageModifiedTs;
        this.lastActivityTs = lastActivityTs;
        this.retiredTs = retiredTs;
    }

    // Fields whose bit is set in mask keep the value of user.
    public static User copy$default(User user, String userId, String accountId, UserRole type, List devices, Boolean userLocationActive,
            Boolean allowanceEnabled, AllowanceState allowanceState, List allowance, String userName, String timeZone,
            String birthday, String email, String gender, Long scheduleTs, Long createdTs, Long imageModifiedTs,
            Long lastActivityTs, Long retiredTs, int mask, Object unused) {
        // Bit n matches the n-th parameter, from 1 for userId to 0x20000 for retiredTs, and a set
        // bit keeps user's value; to replace only email, pass 0x3F7FF, all eighteen bits except
        // 0x800; the last parameter is never read.
        return user.copy((mask & 1) != 0 ? user.userId : userId, (mask & 2) != 0 ? user.accountId : accountId,
                (mask & 4) != 0 ? user.type : type, (mask & 8) != 0 ? user.devices : devices,
                (mask & 0x10) != 0 ? user.userLocationActive : userLocationActive,
                (mask & 0x20) != 0 ? user.allowanceEnabled : allowanceEnabled,
                (mask & 0x40) != 0 ? user.allowanceState : allowanceState, (mask & 0x80) != 0 ? user.allowance : allowance,
                (mask & 0x100) != 0 ? user.userName : userName, (mask & 0x200) != 0 ? user.timeZone : timeZone,
                (mask & 0x400) != 0 ? user.birthday : birthday, (mask & 0x800) != 0 ? user.email : email,
                (mask & 0x1000) != 0 ? user.gender : gender, (mask & 0x2000) != 0 ? user.scheduleTs : scheduleTs,
                (mask & 0x4000) != 0 ? user.createdTs : createdTs, (mask & 0x8000) != 0 ? user.imageModifiedTs : imageModifiedTs,
                (mask & 0x10000) != 0 ? user.lastActivityTs : lastActivityTs, (mask & 0x20000) != 0 ? user.retiredTs : retiredTs);
    }

    public final String getEmail() {
        return email;
    }

    public final String getGender() {
        return gender;
    }

    public final Long getImageModifiedTs() {
        return imageModifiedTs;
    }

    public final Long getLastActivityTs() {
        return lastActivityTs;
    }

    public final Long getRetiredTs() {
        return retiredTs;
    }

    public final Long getScheduleTs() {
        return scheduleTs;
    }

    public final String getTimeZone() {
        return timeZone;
    }

    public final UserRole getType() {
        return type;
    }

    public final String getUserId() {
        return userId;
    }

    public final Boolean getUserLocationActive() {
        return userLocationActive;
    }

    public final String getUserName() {
        return userName;
    }

    /**
     * The get...Value getters duplicate the plain getters field for field and return the same
     * references.
     */
    public final String getUserIdValue() {
        return userId;
    }

    public final String getTimeZoneValue() {
        return timeZone;
    }

    public final String getBirthdayValue() {
        return birthday;
    }

    /**
     * Builds a new record without changing this one; it applies the constructor's five null checks
     * first.
     */
    public final User copy(@Json(name = "user_id") String userId, @Json(name = "account_id") String accountId,
            @Json(name = "type") UserRole type, @Json(name = "devices") List<String> devices,
            @Json(name = "user_location_active") Boolean userLocationActive, @Json(name = "allowance_enabled") Boolean allowanceEnabled,
            @Json(name = "allowance_state") AllowanceState allowanceState, @Json(name = "allowance") List<Integer> allowance,
            @Json(name = "user_name") String userName, @Json(name = "time_zone") String timeZone,
            @Json(name = "birthday") String birthday, @Json(name = "email") String email, @Json(name = "gender") String gender,
            @Json(name = "schedule_ts") Long scheduleTs, @Json(name = "created") Long createdTs, @Json(name = "img_modified") Long imageModifiedTs,
            @Json(name = "last_activity") Long lastActivityTs, @Json(name = "retired") Long retiredTs) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(userName, "userName");
        return new User(userId, accountId, type, devices, userLocationActive, allowanceEnabled, allowanceState, allowance,
                userName, timeZone, birthday, email, gender, scheduleTs, createdTs, imageModifiedTs, lastActivityTs, retiredTs);
    }

    public final String getEmailValue() {
        return email;
    }

    public final String getGenderValue() {
        return gender;
    }

    public final Long getScheduleTsValue() {
        return scheduleTs;
    }

    public final Long getCreatedTsValue() {
        return createdTs;
    }

    public final Long getImageModifiedTsValue() {
        return imageModifiedTs;
    }

    @Override
    public int hashCode() {
        // Starts the multiply-by-31 chain in constructor order; userId and accountId are non-null,
        // so they are hashed directly.
        int accountIdHash = (userId.hashCode() * 31 + accountId.hashCode()) * 31;
        int typeHash = (type.hashCode() + accountIdHash) * 31;
        int devicesHash = (typeHash + devices.hashCode()) * 31;
        Boolean userLocationActive = this.userLocationActive;
        // A null field adds 0 to the running hash; this same 0 is used for retiredTs in the
        // return.
        int nullHash = 0;
        int userLocationActiveHash = (devicesHash + (userLocationActive == null ? 0 : userLocationActive.hashCode())) * 31;
        Boolean allowanceEnabled = this.allowanceEnabled;
        int allowanceEnabledHash = (userLocationActiveHash + (allowanceEnabled == null ? 0 : allowanceEnabled.hashCode())) * 31;
        AllowanceState allowanceState = this.allowanceState;
        int allowanceStateHash = (allowanceEnabledHash + (allowanceState == null ? 0 : allowanceState.hashCode())) * 31;
        List<Integer> allowance = this.allowance;
        // userName is folded in right after allowance without a null check, since the constructor
        // rejects a null userName.
        int allowanceHash = ((allowanceStateHash + (allowance == null ? 0 : allowance.hashCode())) * 31 + userName.hashCode()) * 31;
        String timeZone = this.timeZone;
        int timeZoneHash = (allowanceHash + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        String birthday = this.birthday;
        int birthdayHash = (timeZoneHash + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String email = this.email;
        int emailHash = (birthdayHash + (email == null ? 0 : email.hashCode())) * 31;
        String gender = this.gender;
        int genderHash = (emailHash + (gender == null ? 0 : gender.hashCode())) * 31;
        Long scheduleTs = this.scheduleTs;
        int scheduleTsHash = (genderHash + (scheduleTs == null ? 0 : scheduleTs.hashCode())) * 31;
        Long createdTs = this.createdTs;
        int createdTsHash = (scheduleTsHash + (createdTs == null ? 0 : createdTs.hashCode())) * 31;
        Long imageModifiedTs = this.imageModifiedTs;
        int imageModifiedTsHash = (createdTsHash + (imageModifiedTs == null ? 0 : imageModifiedTs.hashCode())) * 31;
        Long lastActivityTs = this.lastActivityTs;
        int lastActivityTsHash = (imageModifiedTsHash + (lastActivityTs == null ? 0 : lastActivityTs.hashCode())) * 31;
        Long retiredTs = this.retiredTs;
        // The last field is added without a final multiply by 31; because the chain uses all
        // eighteen fields, records equal under equals get the same hash.
        return lastActivityTsHash + (retiredTs != null ? retiredTs.hashCode() : nullHash);
    }

    public final Long getLastActivityTsValue() {
        return lastActivityTs;
    }

    public final Long getRetiredTsValue() {
        return retiredTs;
    }

    public final String getAccountIdValue() {
        return accountId;
    }

    public final UserRole getTypeValue() {
        return type;
    }

    public final List<String> getDevicesValue() {
        return devices;
    }

    public final Boolean getUserLocationActiveValue() {
        return userLocationActive;
    }

    public final Boolean getAllowanceEnabledValue() {
        return allowanceEnabled;
    }

    public final AllowanceState getAllowanceStateValue() {
        return allowanceState;
    }

    public final List<Integer> getAllowanceValue() {
        return allowance;
    }

    public final String getUserNameValue() {
        return userName;
    }

    public final String getAccountId() {
        return accountId;
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String accountId = this.accountId;
        UserRole type = this.type;
        List<String> devices = this.devices;
        Boolean userLocationActive = this.userLocationActive;
        Boolean allowanceEnabled = this.allowanceEnabled;
        AllowanceState allowanceState = this.allowanceState;
        List<Integer> allowance = this.allowance;
        String userName = this.userName;
        String timeZone = this.timeZone;
        String birthday = this.birthday;
        String email = this.email;
        String gender = this.gender;
        Long scheduleTs = this.scheduleTs;
        Long createdTs = this.createdTs;
        Long imageModifiedTs = this.imageModifiedTs;
        Long lastActivityTs = this.lastActivityTs;
        Long retiredTs = this.retiredTs;
        // Fields print in constructor order, but timeZone prints under the label timezone=, so any
        // text that matches on toString output must use that label.
        StringBuilder builder = new StringBuilder("User(userId=").append(userId).append(", accountId=").append(accountId).append(", type=");
        builder.append(type);
        builder.append(", devices=");
        builder.append(devices);
        builder.append(", userLocationActive=");
        builder.append(userLocationActive);
        builder.append(", allowanceEnabled=");
        builder.append(allowanceEnabled);
        builder.append(", allowanceState=");
        builder.append(allowanceState);
        builder.append(", allowance=");
        builder.append(allowance);
        builder.append(", userName=");
        builder.append(userName).append(", timezone=").append(timeZone).append(", birthday=");
        builder.append(birthday).append(", email=").append(email).append(", gender=");
        return builder.append(gender).append(", scheduleTs=").append(scheduleTs).append(", createdTs=").append(createdTs)
                .append(", imageModifiedTs=").append(imageModifiedTs).append(", lastActivityTs=").append(lastActivityTs).append(", retiredTs=")
                .append(retiredTs).append(")").toString();
    }

    public final List<Integer> getAllowance() {
        return allowance;
    }

    public final Boolean getAllowanceEnabled() {
        return allowanceEnabled;
    }

    public final AllowanceState getAllowanceState() {
        return allowanceState;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final Long getCreatedTs() {
        return createdTs;
    }

    public final List<String> getDevices() {
        return devices;
    }

    @Override
    public boolean equals(Object other) {
        // Checks fields in constructor order and returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        if (!Intrinsics.areEqual(userId, user.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, user.accountId)) {
            return false;
        }
        // UserRole is compared by reference, which suffices for enum constants.
        if (type != user.type) {
            return false;
        }
        // List equality depends on element order, so the same devices in another order make the
        // users unequal.
        if (!Intrinsics.areEqual(devices, user.devices)) {
            return false;
        }
        // areEqual treats two nulls as equal and null against a value as unequal, which the
        // nullable fields from here on need.
        if (!Intrinsics.areEqual(userLocationActive, user.userLocationActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(allowanceEnabled, user.allowanceEnabled)) {
            return false;
        }
        // A reference check also covers null: two null states are equal, and null against a state
        // is not.
        if (allowanceState != user.allowanceState) {
            return false;
        }
        if (!Intrinsics.areEqual(allowance, user.allowance)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, user.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeZone, user.timeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthday, user.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, user.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(scheduleTs, user.scheduleTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdTs, user.createdTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageModifiedTs, user.imageModifiedTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastActivityTs, user.lastActivityTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(retiredTs, user.retiredTs)) {
            return false;
        }
        return true;
    }
}
