/*
 * Data-free CommonUtils subtype with a public no-argument constructor.
 */
package app.login;

import app.util2.CommonUtils;

public final class RetryClicked extends CommonUtils {
    public RetryClicked() {
        super();
    }
}
