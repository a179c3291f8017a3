/*
 * Immutable value holder that pairs a nullable access state with the allowance flag.
 * CountdownNotification casts its argument to this type and passes both fields to timeUntilBlock.
 * Equality requires the same state and the same flag.
 */
package app.warning;

import kotlin.jvm.internal.Intrinsics;
import schedule.access.AccessState2;

public final class AllowanceArgs {
    public final AccessState2 accessState;

    public final boolean allowanceEnabled;

    public AllowanceArgs(AccessState2 accessState2, boolean allowanceEnabled) {
        this.accessState = accessState2;
        this.allowanceEnabled = allowanceEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowanceArgs)) {
            return false;
        }
        AllowanceArgs allowanceArgs = (AllowanceArgs) obj;
        if (Intrinsics.areEqual(this.accessState, allowanceArgs.accessState) && this.allowanceEnabled == allowanceArgs.allowanceEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AccessState2 accessState2 = this.accessState;
        // Uses the same 31-multiplier scheme as the state-and-usage holder. A null state adds 0,
        // leaving only Boolean.hashCode of the flag.
        return Boolean.hashCode(this.allowanceEnabled) + ((accessState2 == null ? 0 : accessState2.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Args(accessState=" + this.accessState + ", allowanceEnabled=" + this.allowanceEnabled + ")";
    }
}
