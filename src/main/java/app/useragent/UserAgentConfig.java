/*
 * Value holder for the device name sent with requests; equality, hashing and text form treat the
 * app name, version, version code and beta flag as fixed constants.
 */
package app.useragent;

import helpers.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentConfig {
    public final String deviceName;

    public UserAgentConfig(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserAgentConfig)) {
            return false;
        }
        UserAgentConfig userAgentConfig = (UserAgentConfig) object;
        userAgentConfig.getClass();
        // The string comparisons are between identical literals and always hold, so equality comes
        // down to a null-safe comparison of deviceName alone.
        return "SampleKids".equals("SampleKids")
                && "7.0.0".equals("7.0.0")
                && "7000000".equals("7000000")
                &&Intrinsics.areEqual(this.deviceName, userAgentConfig.deviceName);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is always 1237, so it only adds a constant offset and the hash
        // varies with deviceName alone.
        return Boolean.hashCode(false)
                + LogFormatter.hash(1709275598, 31, this.deviceName);
    }

    @Override
    public final String toString() {
        return "UserAgentConfig(appName=" + "SampleKids" + ", appVersion=" + "7.0.0" + ", versionCode=" + "7000000" + ", deviceName=" + this.deviceName + ", isBeta=" + false + ")";
    }
}
