package dependencies;

import java.util.Objects;
import java.util.Set;

/**
 * A library of the build as the licences screen shows it: its name, version, address and
 * licences (licenses.LicenseInfo).
 */
public final class DependencyInfo {
    public final String name;
    public final String version;
    public final String url;
    public final Set licenses;

    public DependencyInfo(String name, String version, String url, Set licenses) {
        this.name = name;
        this.version = version;
        this.url = url;
        this.licenses = licenses;
    }

    /** The row's title: the library's name. */
    public String getTitle() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DependencyInfo)) {
            return false;
        }
        DependencyInfo info = (DependencyInfo) other;
        return Objects.equals(name, info.name) && Objects.equals(version, info.version)
                && Objects.equals(url, info.url) && Objects.equals(licenses, info.licenses);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version, url, licenses);
    }
}
