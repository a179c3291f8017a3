/*
 * Login action that carries the credentials from a successful code entry. equals and hashCode
 * depend only on those credentials, so two events holding equal credentials compare equal and hash
 * alike.
 */
package app.login;

import app.account.Credentials;
import kotlin.jvm.internal.Intrinsics;

public final class CodeEntrySuccessEvent extends LoginAction {

    public final Credentials credentials;

    public CodeEntrySuccessEvent(Credentials credentials) {
        // Null is rejected here, so hashCode below can dereference credentials without a check.
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.credentials = credentials;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeEntrySuccessEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentials, ((CodeEntrySuccessEvent) o).credentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.credentials.hashCode();
    }

    @Override
    public final String toString() {
        return "CodeEntrySuccess(credentials=" + this.credentials + ")";
    }
}
