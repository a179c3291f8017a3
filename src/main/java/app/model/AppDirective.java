/*
 * Ties a child id and an app package name to an AppPermission. The constructor rejects null for
 * all three, so equals and hashCode need no null checks.
 */
package app.model;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AppDirective {
    public final String childId;
    public final AppPermission permission;
    public final String packageName;

    public AppDirective(String childId, String packageName, AppPermission permission) {
        Intrinsics.checkNotNullParameter(childId, "childId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.childId = childId;
        this.packageName = packageName;
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDirective)) {
            return false;
        }
        AppDirective appDirective = (AppDirective) obj;
        // The two strings use Intrinsics.areEqual. permission is an enum constant and is compared
        // by identity, which is exact for enums.
        if (!Intrinsics.areEqual(this.childId, appDirective.childId) || !Intrinsics.areEqual(this.packageName, appDirective.packageName) || this.permission != appDirective.permission) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The child id hash is multiplied by 31 and passed, with multiplier 31 and packageName, to
        // LogFormatter.combineHash, and the permission hash is added last. Enum hashCode is
        // identity-based, so this value can differ between JVM runs.
        return this.permission.hashCode() + LogFormatter.combineHash(this.childId.hashCode() * 31, 31, this.packageName);
    }

    @Override
    public final String toString() {
        return "AppDirective(childId=" + this.childId + ", packageName=" + this.packageName + ", permission=" + this.permission + ")";
    }
}
