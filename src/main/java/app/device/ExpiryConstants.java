package app.device;

import java.util.concurrent.TimeUnit;

/**
 * How long an unenroll code lasts (milliseconds of elapsed real time). The tree names the constant
 * but not its value; one hour until it is known.
 */
public final class ExpiryConstants {
    public static final long CODE_LIFETIME = TimeUnit.HOURS.toMillis(1L);

    private ExpiryConstants() {
    }
}
