/*
 * Carries a submitted email string; the constructor rejects null, so email is never null.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils;

public final class EmailSubmitted extends CommonUtils {
    public final String email;

    public EmailSubmitted(String email) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }
}
