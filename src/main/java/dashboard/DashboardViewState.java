/*
 * Holds one immutable snapshot of what the dashboard shows: the user name, access policy, current
 * schedule name and end time, next schedule start, allowance counts, any pending play or pause
 * attempt, and the selfDestructCode. copy builds a changed snapshot from an existing one under a
 * bit mask. equals, hashCode and toString compare, hash and print all nine fields.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;
import access.AccessState;
import org.threeten.bp.Instant;

public final class DashboardViewState {
    public final String userName;
    public final AccessState policy;
    public final String currentScheduleName;
    public final Instant currentEnd;
    public final Instant nextScheduleStart;
    public final int allowanceLeft;
    public final int allowanceAllowed;
    /**
     * DashboardViewModel.dispatchAction does nothing while this is non-null, so a set value blocks
     * further play and pause actions.
     */
    public final PlaybackAttempt specialAllowanceState;
    /**
     * Set only in the constructor; copy has no parameter for it and always carries the source
     * snapshot's value forward.
     */
    public final String selfDestructCode;

    public DashboardViewState(String userName, AccessState policy, String currentScheduleName, Instant currentEnd, Instant nextScheduleStart, int allowanceLeft, int allowanceAllowed, PlaybackAttempt specialAllowanceState, String selfDestructCode) {
        this.userName = userName;
        this.policy = policy;
        this.currentScheduleName = currentScheduleName;
        this.currentEnd = currentEnd;
        this.nextScheduleStart = nextScheduleStart;
        this.allowanceLeft = allowanceLeft;
        this.allowanceAllowed = allowanceAllowed;
        this.specialAllowanceState = specialAllowanceState;
        this.selfDestructCode = selfDestructCode;
    }

    /**
     * Each mask bit, in constructor order from 0x1 for userName to 0x80 for specialAllowanceState,
     * decides one field: a clear bit takes the argument and a set bit keeps dashboardViewState's
     * value. For example, mask 0xFE keeps everything except userName, so copy(s, "x", null, null,
     * null, null, 0, 0, null, 0xFE) returns s with only userName changed to "x".
     */
    public static DashboardViewState copy(DashboardViewState dashboardViewState, String userName, AccessState policy, String currentScheduleName, Instant currentEnd, Instant nextScheduleStart, int allowanceLeft, int allowanceAllowed, PlaybackAttempt specialAllowanceState, int mask) {
        String userName2;
        AccessState policy2;
        String currentScheduleName2;
        Instant currentEnd2;
        Instant nextScheduleStart2;
        int allowanceLeft2;
        int allowanceAllowed2;
        PlaybackAttempt specialAllowanceState2;
        userName2 = (mask & 0x1) == 0 ? userName : dashboardViewState.userName;
        policy2 = (mask & 0x2) == 0 ? policy : dashboardViewState.policy;
        currentScheduleName2 = (mask & 0x4) == 0 ? currentScheduleName : dashboardViewState.currentScheduleName;
        currentEnd2 = (mask & 0x8) == 0 ? currentEnd : dashboardViewState.currentEnd;
        nextScheduleStart2 = (mask & 0x10) == 0 ? nextScheduleStart : dashboardViewState.nextScheduleStart;
        allowanceLeft2 = (mask & 0x20) == 0 ? allowanceLeft : dashboardViewState.allowanceLeft;
        allowanceAllowed2 = (mask & 0x40) == 0 ? allowanceAllowed : dashboardViewState.allowanceAllowed;
        specialAllowanceState2 = (mask & 0x80) == 0 ? specialAllowanceState : dashboardViewState.specialAllowanceState;
        return new DashboardViewState(userName2, policy2, currentScheduleName2, currentEnd2, nextScheduleStart2, allowanceLeft2, allowanceAllowed2, specialAllowanceState2, dashboardViewState.selfDestructCode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardViewState)) {
            return false;
        }
        DashboardViewState dashboardViewState = (DashboardViewState)other;
        // Strings and Instants are compared with null-aware equality, while policy and
        // specialAllowanceState are compared by reference.
        if (!Intrinsics.areEqual(userName, dashboardViewState.userName)) {
            return false;
        }
        if (policy != dashboardViewState.policy) {
            return false;
        }
        if (!Intrinsics.areEqual(currentScheduleName, dashboardViewState.currentScheduleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentEnd, dashboardViewState.currentEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextScheduleStart, dashboardViewState.nextScheduleStart)) {
            return false;
        }
        if (allowanceLeft != dashboardViewState.allowanceLeft) {
            return false;
        }
        if (allowanceAllowed != dashboardViewState.allowanceAllowed) {
            return false;
        }
        if (specialAllowanceState != dashboardViewState.specialAllowanceState) {
            return false;
        }
        if (!Intrinsics.areEqual(selfDestructCode, dashboardViewState.selfDestructCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme; the nullable
        // schedule, time and special-allowance fields add 0 when null, while userName, policy and
        // selfDestructCode are called directly, so those three must be non-null when hashCode
        // runs.
        int result = userName.hashCode();
        result = (31 * result + policy.hashCode());
        result = (31 * result + (currentScheduleName == null ? 0 : currentScheduleName.hashCode()));
        result = (31 * result + (currentEnd == null ? 0 : currentEnd.hashCode()));
        result = (31 * result + (nextScheduleStart == null ? 0 : nextScheduleStart.hashCode()));
        result = (31 * result + Integer.hashCode(allowanceLeft));
        result = (31 * result + Integer.hashCode(allowanceAllowed));
        result = (31 * result + (specialAllowanceState == null ? 0 : specialAllowanceState.hashCode()));
        result = (31 * result + selfDestructCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including selfDestructCode, in declaration order.
        return "DashboardViewState(userName=" + userName + ", policy=" + policy + ", currentScheduleName=" + currentScheduleName + ", currentEnd=" + currentEnd + ", nextScheduleStart=" + nextScheduleStart + ", allowanceLeft=" + allowanceLeft + ", allowanceAllowed=" + allowanceAllowed + ", specialAllowanceState=" + specialAllowanceState + ", selfDestructCode=" + selfDestructCode + ")";
    }

}
