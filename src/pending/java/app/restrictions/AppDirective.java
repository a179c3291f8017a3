package app.restrictions;

/**
 * Pairs a package name with a permission. Both constructor arguments go through the same argument
 * check before they are stored.
 */
public final class AppDirective {
    public final String packageName;
    public final ScheduleModel permission;

    public AppDirective(String packageName, ScheduleModel permission) {
        H9.j_2.e(packageName, "packageName");
        H9.j_2.e(permission, "permission");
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
        // Permission is compared by identity, so equal directives must hold the same permission
        // instance.
        return H9.j_2.a(this.packageName, appDirective.packageName) && this.permission == appDirective.permission;
    }

    public final int hashCode() {
        return this.permission.hashCode() + (this.packageName.hashCode() * 31);
    }

    public final String toString() {
        return "AppDirective(packageName=" + this.packageName + ", permission=" + this.permission + ')';
    }
}
