/*
 * Immutable value for the whole login screen: the email, password and one-time code being typed,
 * four flags and the nested forgot-password state. The view model replaces it wholesale;
 * copy$default builds each successor from the previous value, and equals and hashCode cover all
 * eight fields, so unchanged states compare equal.
 */
package app.onboarding.login;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;

public final class OnboardingLoginViewState {
    public final String email;
    public final String password;
    public final String code;
    public final boolean inProgress;
    public final boolean isCodeSent;
    public final boolean showFailureSwitch;
    /**
     * When true, SelfDestructCheck skips unenrollment and treats it as not done.
     */
    public final boolean failManagementRemoval;
    public final ForgotPasswordViewState forgotPasswordState;

    public OnboardingLoginViewState(String email, String password, String code, boolean inProgress, boolean isCodeSent, boolean showFailureSwitch, boolean failManagementRemoval, ForgotPasswordViewState forgotPasswordState) {
        this.email = email;
        this.password = password;
        this.code = code;
        this.inProgress = inProgress;
        this.isCodeSent = isCodeSent;
        this.showFailureSwitch = showFailureSwitch;
        this.failManagementRemoval = failManagementRemoval;
        this.forgotPasswordState = forgotPasswordState;
    }

    // Kotlin-style copy: each bit of mask keeps the original value of the matching field.
    public static OnboardingLoginViewState copy$default(OnboardingLoginViewState state, String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4, ForgotPasswordViewState forgotPasswordState, int mask) {
        String str4;
        // Bits: 1 email, 2 password, 4 code, 8 inProgress, 16 isCodeSent, 32 showFailureSwitch, 64
        // failManagementRemoval, 128 forgotPasswordState; for example mask 247 (255 minus 8) keeps
        // every field but inProgress, which takes z.
        if ((mask & 1) != 0) {
            str4 = state.email;
        } else {
            str4 = str;
        }
        String str5;
        if ((mask & 2) != 0) {
            str5 = state.password;
        } else {
            str5 = str2;
        }
        String str6;
        if ((mask & 4) != 0) {
            str6 = state.code;
        } else {
            str6 = str3;
        }
        boolean z5 = (mask & 8) != 0 ? state.inProgress : z;
        boolean z6 = (mask & 16) != 0 ? state.isCodeSent : z2;
        boolean z7 = (mask & 32) != 0 ? state.showFailureSwitch : z3;
        boolean z8 = (mask & 64) != 0 ? state.failManagementRemoval : z4;
        ForgotPasswordViewState forgotPasswordState2;
        if ((mask & 128) != 0) {
            forgotPasswordState2 = state.forgotPasswordState;
        } else {
            forgotPasswordState2 = forgotPasswordState;
        }
        // The null checks run on the chosen values, so a null argument passes when its bit keeps
        // the original, while a null kept from the original state still throws.
        Intrinsics.checkNotNullParameter(str4, "email");
        Intrinsics.checkNotNullParameter(str5, "password");
        Intrinsics.checkNotNullParameter(str6, "code");
        Intrinsics.checkNotNullParameter(forgotPasswordState2, "forgotPasswordState");
        return new OnboardingLoginViewState(str4, str5, str6, z5, z6, z7, z8, forgotPasswordState2);
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order, password included, and nests the
        // forgot-password state's own text.
        return "OnboardingLoginViewState(email=" + this.email + ", password=" + this.password + ", code=" + this.code + ", inProgress=" + this.inProgress + ", isCodeSent=" + this.isCodeSent + ", showFailureSwitch=" + this.showFailureSwitch + ", failManagementRemoval=" + this.failManagementRemoval + ", forgotPasswordState=" + this.forgotPasswordState + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31 through the helper calls, and the
        // nested state's hash is added last; email must be non-null here, as its hashCode is
        // called directly.
        int hash = LogFormatter.combineFlag(LogFormatter.combineFlag(LogFormatter.combineFlag(LogFormatter.combineFlag(HashCodes.combine(HashCodes.combine(this.email.hashCode()
                * 31, 31, this.password), 31, this.code), 31, this.inProgress), 31, this.isCodeSent), 31, this.showFailureSwitch), 31, this.failManagementRemoval);
        return this.forgotPasswordState.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingLoginViewState)) {
            return false;
        }
        OnboardingLoginViewState otherOpt = (OnboardingLoginViewState) other;
        // Strings and the nested state use Intrinsics.areEqual, which treats two nulls as equal;
        // the flags compare directly.
        return Intrinsics.areEqual(this.email, otherOpt.email) && Intrinsics.areEqual(this.password, otherOpt.password) && Intrinsics.areEqual(this.code, otherOpt.code) && this.inProgress == otherOpt.inProgress && this.isCodeSent == otherOpt.isCodeSent && this.showFailureSwitch == otherOpt.showFailureSwitch && this.failManagementRemoval == otherOpt.failManagementRemoval && Intrinsics.areEqual(this.forgotPasswordState, otherOpt.forgotPasswordState);
    }
}
