/*
 * Immutable value holding a login screen's email, code, progress and code-sent flags, plus an
 * optional error resource id. copy$default makes edited copies by mask. equals, hashCode and
 * toString all cover the same five fields, so two states with equal fields compare and hash equal.
 */
package app.login;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewState {
    public final String code;
    public final String email;
    public final Integer errorResId;
    public final boolean inProgress;
    public final boolean isCodeSent;

    /**
     * Stores values as given, with no null checks; only copy$default enforces a non-null email and
     * code.
     */
    public LoginViewState(String email, String code, boolean inProgress, boolean isCodeSent, Integer errorResId) {
        this.email = email;
        this.code = code;
        this.inProgress = inProgress;
        this.isCodeSent = isCodeSent;
        this.errorResId = errorResId;
    }

    // Each set bit of the mask keeps the current value of that field.
    public static LoginViewState copy$default(LoginViewState loginViewState, String email, String code, boolean inProgress, boolean isCodeSent, Integer errorResId, int mask) {
        if ((mask & 1) != 0) {
            email = loginViewState.email;
        }
        if ((mask & 2) != 0) {
            code = loginViewState.code;
        }
        if ((mask & 4) != 0) {
            inProgress = loginViewState.inProgress;
        }
        if ((mask & 8) != 0) {
            isCodeSent = loginViewState.isCodeSent;
        }
        if ((mask & 16) != 0) {
            errorResId = loginViewState.errorResId;
        }
        // The checks run after merging, so a null passed for a kept field does no harm, but a null
        // email or code that ends up in the copy throws.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(code, "code");
        return new LoginViewState(email, code, inProgress, isCodeSent, errorResId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginViewState)) {
            return false;
        }
        LoginViewState loginViewState = (LoginViewState) other;
        return Intrinsics.areEqual(this.email, loginViewState.email) && Intrinsics.areEqual(this.code, loginViewState.code) && this.inProgress == loginViewState.inProgress && this.isCodeSent == loginViewState.isCodeSent && Intrinsics.areEqual(this.errorResId, loginViewState.errorResId);
    }

    @Override
    public int hashCode() {
        // Folds email, code, inProgress and isCodeSent in that order through the LogFormatter
        // helpers with factor 31, then adds errorResId's hash, using 0 when it is null.
        int hash = LogFormatter.combineFlag(LogFormatter.combineFlag(LogFormatter.combineHash(this.email.hashCode() * 31, 31, this.code), 31, this.inProgress), 31, this.isCodeSent);
        Integer num = this.errorResId;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is ParentCodeAccessLoginViewState rather than the class name.
        return "ParentCodeAccessLoginViewState(email=" + this.email + ", code=" + this.code + ", inProgress=" + this.inProgress + ", isCodeSent=" + this.isCodeSent + ", errorResId=" + this.errorResId + ")";
    }
}
