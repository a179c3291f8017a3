/*
 * Carries the email and password of a login request. Both are checked for null, email first,
 * before either field is set, so a null argument throws and no instance is created.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils;

public final class LoginRequested extends CommonUtils {
    public final String email;
    public final String password;

    public LoginRequested(String email, String password) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }
}
