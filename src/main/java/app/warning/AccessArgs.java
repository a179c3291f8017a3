/*
 * Immutable value holder that pairs an access state with a usage value, where either may be null.
 * Equality and hashing compare both fields by value, so two holders built from equal pairs match
 * and can serve as the same map key.
 */
package app.warning;

import kotlin.jvm.internal.Intrinsics;
import app.restrictions.Usage2;
import schedule.access.AccessState2;

public final class AccessArgs {
    public final AccessState2 accessState;
    public final Usage2 usage;

    public AccessArgs(AccessState2 accessState2, Usage2 usage2) {
        this.accessState = accessState2;
        this.usage = usage2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessArgs)) {
            return false;
        }
        AccessArgs accessArgs = (AccessArgs) obj;
        return Intrinsics.areEqual(this.accessState, accessArgs.accessState) && Intrinsics.areEqual(this.usage, accessArgs.usage);
    }

    @Override
    public final int hashCode() {
        AccessState2 accessState2 = this.accessState;
        int hashCode = (accessState2 == null ? 0 : accessState2.hashCode()) * 31;
        Usage2 usage2 = this.usage;
        return hashCode + (usage2 != null ? usage2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Args(accessState=" + this.accessState + ", usage=" + this.usage + ")";
    }
}
