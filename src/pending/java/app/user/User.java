/*
 * Immutable record of one user. It holds identifiers, role, devices, location and allowance flags,
 * optional profile text and optional timestamps. The constructor passes userId, accountId, type,
 * devices, allowance and userName to Intrinsics.e and stores every argument unchanged. equals,
 * hashCode and toString each cover all eighteen fields, in constructor-parameter order rather than
 * declaration order. Two users are equal only when every field matches, and the first mismatch
 * returns false.
 */
package app.user;

import runtime.Intrinsics;

import app.restrictions.PlaybackState;

import indent.IndentUtils;

import format.LogFormatter;

import java.util.List;
import java.util.Map;

public final class User {
    public final String accountId;
    public final boolean allowanceEnabled;
    public final Map allowance;
    /**
     * Nullable. hashCode turns a null value into 0, and equals compares it by reference with !=.
     */
    public final PlaybackState allowanceState;
    public final String birthday;
    /**
     * The five Long timestamps are boxed and may be null, and each adds 0 to the hash when it is
     * null.
     */
    public final Long createdTs;
    public final List devices;
    public final String email;
    public final String gender;
    public final Long imageModifiedTs;
    public final Long lastActivityTs;
    public final Long retiredTs;
    public final Long scheduleTs;
    public final String timezone;
    /**
     * equals compares this with !=, so two users match on type only when they hold the same
     * ParentRole instance.
     */
    public final ParentRole type;
    public final String userId;
    public final boolean userLocationActive;
    public final String userName;

    /**
     * Parameters come in a different order from the field declarations. Callers must pass them by
     * position with care, because several adjacent String and Long parameters share a type and
     * would swap silently.
     */
    public User(String userId, String accountId, ParentRole type, List devices, boolean userLocationActive,
            boolean allowanceEnabled, PlaybackState allowanceState, Map allowance,
            String userName, String timezone, String birthday, String email, String gender,
            Long scheduleTs, Long createdTs, Long imageModifiedTs, Long lastActivityTs, Long retiredTs) {
        Intrinsics.e(userId, "userId");
        Intrinsics.e(accountId, "accountId");
        Intrinsics.e(type, "type");
        Intrinsics.e(devices, "devices");
        Intrinsics.e(allowance, "allowance");
        Intrinsics.e(userName, "userName");
        this.userId = userId;
        this.accountId = accountId;
        this.type = type;
        this.devices = devices;
        // The boolean flags and the fields without a check are stored as given, and the nullable
        // ones are guarded later in hashCode.
        this.userLocationActive = userLocationActive;
        this.allowanceEnabled = allowanceEnabled;
        this.allowanceState = allowanceState;
        this.allowance = allowance;
        this.userName = userName;
        this.timezone = timezone;
        this.birthday = birthday;
        this.email = email;
        this.gender = gender;
        this.scheduleTs = scheduleTs;
        this.createdTs = createdTs;
        this.imageModifiedTs = imageModifiedTs;
        this.lastActivityTs = lastActivityTs;
        this.retiredTs = retiredTs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        // The identity and type checks come first, then fields are compared one group at a time in
        // constructor order.
        User user = (User) obj;
        if (!Intrinsics.areEqual(this.userId, user.userId) 
                || !Intrinsics.areEqual(this.accountId, user.accountId) 
                || this.type != user.type) {
            return false;
        }
        // devices and allowance are compared as whole collections, so their equality rests on the
        // List and Map implementations passed in.
        if (!Intrinsics.areEqual(this.devices, user.devices)) {
            return false;
        }
        if (this.userLocationActive != user.userLocationActive) {
            return false;
        }
        if (this.allowanceEnabled != user.allowanceEnabled) {
            return false;
        }
        if (this.allowanceState != user.allowanceState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowance, user.allowance) 
                || !Intrinsics.areEqual(this.userName, user.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, user.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, user.birthday) 
                || !Intrinsics.areEqual(this.email, user.email) 
                || !Intrinsics.areEqual(this.gender, user.gender) 
                || !Intrinsics.areEqual(this.scheduleTs, user.scheduleTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdTs, user.createdTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageModifiedTs, user.imageModifiedTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActivityTs, user.lastActivityTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retiredTs, user.retiredTs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from userId's hash times 31. Each later step multiplies the running value by 31
        // before adding the next field, so field order matters and int overflow simply wraps
        // around.
        int hashCode = LogFormatter.hashWithString(this.userId.hashCode() * 31, 31, this.accountId);
        int typeHash = (this.type.hashCode() + hashCode) * 31;
        int flagsHash = org.spongycastle.jcajce.provider.symmetric.a_2.e(org.spongycastle.jcajce.provider.symmetric.a_2.e(
                IndentUtils.hashWithList(this.devices, typeHash, 31), 31, this.userLocationActive), 31, this.allowanceEnabled);
        PlaybackState allowanceState = this.allowanceState;
        // Nullable fields add 0 when null. For example, with flagsHash 10 and a null
        // allowanceState, stateHash is (10 + 0) * 31 = 310.
        int stateHash = (flagsHash + (allowanceState == null ? 0 : allowanceState.hashCode())) * 31;
        // allowance.hashCode() is called directly, unlike the nullable fields that follow it, so a
        // null allowance would throw here.
        int nameHash = LogFormatter.hashWithString((this.allowance.hashCode() + stateHash) * 31, 31, this.userName);
        String timezone = this.timezone;
        int timezoneHash = (nameHash + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String birthday = this.birthday;
        int birthdayHash = (timezoneHash + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String email = this.email;
        int emailHash = (birthdayHash + (email == null ? 0 : email.hashCode())) * 31;
        String gender = this.gender;
        int genderHash = (emailHash + (gender == null ? 0 : gender.hashCode())) * 31;
        Long scheduleTs = this.scheduleTs;
        int scheduleHash = (genderHash + (scheduleTs == null ? 0 : scheduleTs.hashCode())) * 31;
        Long createdTs = this.createdTs;
        int createdHash = (scheduleHash + (createdTs == null ? 0 : createdTs.hashCode())) * 31;
        Long imageModifiedTs = this.imageModifiedTs;
        int imageHash = (createdHash + (imageModifiedTs == null ? 0 : imageModifiedTs.hashCode())) * 31;
        Long lastActivityTs = this.lastActivityTs;
        int activityHash = (imageHash + (lastActivityTs == null ? 0 : lastActivityTs.hashCode())) * 31;
        Long retiredTs = this.retiredTs;
        // The last field is added without a trailing * 31, which ends the chain.
        return activityHash + (retiredTs != null ? retiredTs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including email, birthday and timezone, so logging a User writes
        // those values out as well.
        return "User(userId=" + this.userId + ", accountId=" + this.accountId + ", type=" + this.type + ", devices=" + this.devices + ", userLocationActive=" + this.userLocationActive + ", allowanceEnabled=" + this.allowanceEnabled + ", allowanceState=" + this.allowanceState + ", allowance=" + this.allowance + ", userName=" + this.userName + ", timezone=" + this.timezone + ", birthday=" + this.birthday + ", email=" + this.email + ", gender=" + this.gender + ", scheduleTs=" + this.scheduleTs + ", createdTs=" + this.createdTs + ", imageModifiedTs=" + this.imageModifiedTs + ", lastActivityTs=" + this.lastActivityTs + ", retiredTs=" + this.retiredTs + ")";
    }
}
