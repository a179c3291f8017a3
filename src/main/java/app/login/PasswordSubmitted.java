/*
 * Carries a submitted password; construction throws on null, so the field is never null.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils;

public final class PasswordSubmitted extends CommonUtils {
    public final String password;

    public PasswordSubmitted(String password) {
        super();
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }
}
