/*
 * Holds a usage snapshot for one user on one date: the requested UsageState, the limit, used and
 * remaining amounts, a request timestamp and the devices in use. The constructor null-checks every
 * reference field, so equals and hashCode dereference them freely. Primitive fields take any
 * value.
 */
package app.model;

import helpers.LogFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

public final class Usage2 {
    public final List devicesInUse;
    public final UsageState requestedState;
    public final long requestTs;
    public final int timeLimit;
    public final int timeRemaining;
    public final int timeUsed;
    public final LocalDate usageDate;
    public final String userId;

    /**
     * timeLimit, timeUsed and timeRemaining are stored exactly as passed. None of them is derived
     * from the other two here.
     */
    public Usage2(String userId, UsageState requestedState, int timeLimit, int timeUsed, int timeRemaining, LocalDate usageDate, long requestTs, List devicesInUse) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(requestedState, "requestedState");
        Intrinsics.checkNotNullParameter(usageDate, "usageDate");
        Intrinsics.checkNotNullParameter(devicesInUse, "devicesInUse");
        this.userId = userId;
        this.requestedState = requestedState;
        this.timeLimit = timeLimit;
        this.timeUsed = timeUsed;
        this.timeRemaining = timeRemaining;
        this.usageDate = usageDate;
        this.requestTs = requestTs;
        this.devicesInUse = devicesInUse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Usage2)) {
            return false;
        }
        Usage2 usage2 = (Usage2) obj;
        // requestedState is compared by enum identity, and the three ints and requestTs use ==.
        // userId, usageDate and devicesInUse go through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.userId, usage2.userId) || this.requestedState != usage2.requestedState || this.timeLimit != usage2.timeLimit || this.timeUsed != usage2.timeUsed || this.timeRemaining != usage2.timeRemaining || !Intrinsics.areEqual(this.usageDate, usage2.usageDate) || this.requestTs != usage2.requestTs || !Intrinsics.areEqual(this.devicesInUse, usage2.devicesInUse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds userId, requestedState, timeLimit, timeUsed, timeRemaining, usageDate and then
        // requestTs with multiplier 31. The work goes through LogFormatter.combineInt and
        // combineLong, and the devicesInUse hash is added last.
        return this.devicesInUse.hashCode() + LogFormatter.combineLong((this.usageDate.hashCode() + LogFormatter.combineInt(this.timeRemaining, LogFormatter.combineInt(this.timeUsed, LogFormatter.combineInt(this.timeLimit, (this.requestedState.hashCode() + (this.userId.hashCode() * 31)) * 31, 31), 31), 31)) * 31, 31, this.requestTs);
    }

    @Override
    public final String toString() {
        // Prints the label Usage( rather than Usage2(.
        return "Usage(userId=" + this.userId + ", requestedState=" + this.requestedState + ", timeLimit=" + this.timeLimit + ", timeUsed=" + this.timeUsed + ", timeRemaining=" + this.timeRemaining + ", usageDate=" + this.usageDate + ", requestTs=" + this.requestTs + ", devicesInUse=" + this.devicesInUse + ")";
    }
}
