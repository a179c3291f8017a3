package licenses;

import java.util.Objects;

/** A licence of a library: its name and the address of its text. */
public final class LicenseInfo {
    public final String name;
    public final String url;

    public LicenseInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LicenseInfo && Objects.equals(name, ((LicenseInfo) other).name)
                && Objects.equals(url, ((LicenseInfo) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
