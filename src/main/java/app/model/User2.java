/*
 * Holds a user record of identity fields, role, device list, allowance settings, profile strings
 * and five optional Long timestamps. equals and hashCode cover all eighteen fields. The
 * constructor rejects null for six of them (userId, accountId, userType, devices, allowance and
 * userName), so equals and hashCode dereference those directly. They guard the rest against null.
 */
package app.model;

import helpers.LogFormatter;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class User2 {
    public final Map allowance;
    /**
     * allowanceState is nullable because the constructor does not check it. hashCode counts a null
     * as 0, and equals compares it by identity.
     */
    public final UsageState allowanceState;
    public final boolean allowanceEnabled;
    public final String userId;
    public final String accountId;
    public final LocalParentRole userType;
    public final List devices;
    public final String userName;
    public final boolean userLocationActive;
    public final String timezone;
    public final String birthday;
    public final String email;
    public final String gender;
    /**
     * The five timestamps are boxed Longs, so a missing value is null. equals treats two nulls as
     * equal, and hashCode counts null as 0.
     */
    public final Long scheduleTs;
    public final Long createdTs;
    public final Long imageModifiedTs;
    public final Long lastActivityTs;
    public final Long retiredTs;

    /**
     * userType is checked under the name type, matching the type= label in toString, so a null
     * role fails with an error naming type rather than userType. timezone, birthday, email and
     * gender may be null.
     */
    public User2(String userId, String accountId, LocalParentRole userType, List devices, boolean userLocationActive, boolean allowanceEnabled, UsageState allowanceState, Map allowance, String userName, String timezone, String birthday, String email, String gender, Long scheduleTs, Long createdTs, Long imageModifiedTs, Long lastActivityTs, Long retiredTs) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userType, "type");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(allowance, "allowance");
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.accountId = accountId;
        this.userType = userType;
        this.devices = devices;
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
        if (!(obj instanceof User2)) {
            return false;
        }
        User2 user2 = (User2) obj;
        // Fields are compared in constructor order. userType and allowanceState are compared by
        // identity, the two booleans by !=, and everything else through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.userId, user2.userId) || !Intrinsics.areEqual(this.accountId, user2.accountId) || this.userType != user2.userType || !Intrinsics.areEqual(this.devices, user2.devices) || this.userLocationActive != user2.userLocationActive || this.allowanceEnabled != user2.allowanceEnabled || this.allowanceState != user2.allowanceState || !Intrinsics.areEqual(this.allowance, user2.allowance) || !Intrinsics.areEqual(this.userName, user2.userName) || !Intrinsics.areEqual(this.timezone, user2.timezone) || !Intrinsics.areEqual(this.birthday, user2.birthday) || !Intrinsics.areEqual(this.email, user2.email) || !Intrinsics.areEqual(this.gender, user2.gender) || !Intrinsics.areEqual(this.scheduleTs, user2.scheduleTs) || !Intrinsics.areEqual(this.createdTs, user2.createdTs) || !Intrinsics.areEqual(this.imageModifiedTs, user2.imageModifiedTs) || !Intrinsics.areEqual(this.lastActivityTs, user2.lastActivityTs) || !Intrinsics.areEqual(this.retiredTs, user2.retiredTs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the fold: userId's hash times 31 is combined with accountId by
        // LogFormatter.combineHash. Then userType's hash is added and the total multiplied by 31.
        int hashCode = (this.userType.hashCode() + LogFormatter.combineHash(this.userId.hashCode() * 31, 31, this.accountId)) * 31;
        // devices, then userLocationActive, then allowanceEnabled are folded in with multiplier 31
        // through LogFormatter.combineObject and combineFlag.
        int combined = LogFormatter.combineFlag(LogFormatter.combineFlag(LogFormatter.combineObject(this.devices, hashCode, 31), 31, this.userLocationActive), 31, this.allowanceEnabled);
        UsageState usageState = this.allowanceState;
        int i = 0;
        // allowanceState (0 when null) and then the allowance map hash are added, with * 31 after
        // each. userName is then folded by combineHash.
        int nameHash = LogFormatter.combineHash((this.allowance.hashCode() + ((combined + (usageState == null ? 0 : usageState.hashCode())) * 31)) * 31, 31, this.userName);
        String timezone = this.timezone;
        // From here each nullable String and Long adds its hash, or 0 if null, and the running
        // total is multiplied by 31 before the next field.
        int hashCode2 = (nameHash + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String birthday = this.birthday;
        int hashCode3 = (hashCode2 + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String email = this.email;
        int hashCode4 = (hashCode3 + (email == null ? 0 : email.hashCode())) * 31;
        String gender = this.gender;
        int hashCode5 = (hashCode4 + (gender == null ? 0 : gender.hashCode())) * 31;
        Long scheduleTs = this.scheduleTs;
        int hashCode6 = (hashCode5 + (scheduleTs == null ? 0 : scheduleTs.hashCode())) * 31;
        Long createdTs = this.createdTs;
        int hashCode7 = (hashCode6 + (createdTs == null ? 0 : createdTs.hashCode())) * 31;
        Long imageModifiedTs = this.imageModifiedTs;
        int hashCode8 = (hashCode7 + (imageModifiedTs == null ? 0 : imageModifiedTs.hashCode())) * 31;
        Long lastActivityTs = this.lastActivityTs;
        int hashCode9 = (hashCode8 + (lastActivityTs == null ? 0 : lastActivityTs.hashCode())) * 31;
        Long retiredTs = this.retiredTs;
        // retiredTs is added last without a further * 31. Example: if only retiredTs changes from
        // null to 5L, the result rises by Long.hashCode(5L) = 5.
        if (retiredTs != null) {
            i = retiredTs.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        // Prints the label User( and type= for userType, so the text differs from the class and
        // field names.
        return "User(userId=" + this.userId + ", accountId=" + this.accountId + ", type=" + this.userType + ", devices=" + this.devices + ", userLocationActive=" + this.userLocationActive + ", allowanceEnabled=" + this.allowanceEnabled + ", allowanceState=" + this.allowanceState + ", allowance=" + this.allowance + ", userName=" + this.userName + ", timezone=" + this.timezone + ", birthday=" + this.birthday + ", email=" + this.email + ", gender=" + this.gender + ", scheduleTs=" + this.scheduleTs + ", createdTs=" + this.createdTs + ", imageModifiedTs=" + this.imageModifiedTs + ", lastActivityTs=" + this.lastActivityTs + ", retiredTs=" + this.retiredTs + ")";
    }
}
