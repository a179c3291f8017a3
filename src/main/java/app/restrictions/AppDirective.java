/*
 * Immutable pairing of a package name with a ScheduleModel value. equals needs the same
 * packageName text and the same permission instance, since permission is compared with == rather
 * than equals. hashCode is packageName's hash times 31 plus permission's hash, so equal instances
 * hash alike.
 */
package app.restrictions;

public final class AppDirective {
    public final String packageName;
    public final ScheduleModel permission;

    public AppDirective(String packageName, ScheduleModel permission) {
        // Both arguments are required; the Kotlin check fails construction on null, so the fields
        // are never null afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        this.packageName = packageName;
        this.permission = permission;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDirective)) {
            return false;
        }
        AppDirective appDirective = (AppDirective) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.packageName, appDirective.packageName) && this.permission == appDirective.permission;
    }

    public final int hashCode() {
        return this.permission.hashCode() + (this.packageName.hashCode() * 31);
    }

    public final String toString() {
        return "AppDirective(packageName=" + this.packageName + ", permission=" + this.permission + ')';
    }
}
