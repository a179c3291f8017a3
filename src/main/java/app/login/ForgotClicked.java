/*
 * Data-free CommonUtils subtype shared through its single INSTANCE.
 */
package app.login;

import app.util2.CommonUtils;

public final class ForgotClicked extends CommonUtils {
    public static final ForgotClicked INSTANCE = new ForgotClicked();
}
