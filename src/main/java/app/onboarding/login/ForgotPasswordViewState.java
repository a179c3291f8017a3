/*
 * Immutable value holding the forgot-password form: the entered email, a progress flag, an
 * optional error Integer and whether to show it. Updates build new instances through copy$default,
 * and equals and hashCode cover all four fields, so two states with the same contents are
 * interchangeable.
 */
package app.onboarding.login;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;
public final class ForgotPasswordViewState {
    public final String email;
    public final boolean inProgress;
    public final Integer error;
    public final boolean showError;

    public ForgotPasswordViewState(String str, boolean inProgress, Integer error, boolean showError) {
        this.email = str;
        this.inProgress = inProgress;
        this.error = error;
        this.showError = showError;
    }

    // Kotlin-style copy: each bit of mask keeps the original value of the matching field.
    public static ForgotPasswordViewState copy$default(ForgotPasswordViewState state, String str, boolean z, Integer error, boolean z2, int mask) {
        // Bits: 1 email, 2 inProgress, 4 error, 8 showError; for example mask 13 (1+4+8) keeps
        // email, error and showError and takes only the passed inProgress.
        if ((mask & 1) != 0) {
            str = state.email;
        }
        boolean z3 = (mask & 2) != 0 ? state.inProgress : z;
        Integer error2 = (mask & 4) != 0 ? state.error : error;
        boolean z4 = (mask & 8) != 0 ? state.showError : z2;
        // The chosen email must be non-null, or the Kotlin check throws before any instance is
        // built.
        Intrinsics.checkNotNullParameter(str, "email");
        return new ForgotPasswordViewState(str, z3, error2, z4);
    }

    @Override
    public final String toString() {
        return "ForgotPasswordViewState(email=" + this.email + ", inProgress=" + this.inProgress + ", error=" + this.error + ", showError=" + this.showError + ")";
    }

    @Override
    public final int hashCode() {
        int hash = LogFormatter.combineFlag(this.email.hashCode() * 31, 31, this.inProgress);
        Integer error = this.error;
        // A null error contributes 0, so a missing error still hashes consistently with equals.
        int result = (hash + (error == null ? 0 : error.hashCode())) * 31;
        return Boolean.hashCode(this.showError) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotPasswordViewState)) {
            return false;
        }
        ForgotPasswordViewState otherOpt = (ForgotPasswordViewState) other;
        return Intrinsics.areEqual(this.email, otherOpt.email) && this.inProgress == otherOpt.inProgress && Intrinsics.areEqual(this.error, otherOpt.error) && this.showError == otherOpt.showError;
    }
}
