/*
 * Builds fresh default values on every call, so the returned state never shares a forgot-password
 * object with the input.
 */
package app.onboarding.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Resets the login state, or only its forgot-password part.
public final class LoginStateReducer extends Lambda implements Function1 {

    /**
     * kind 0 resets the whole login state;
     * any other kind resets only the forgot-password state.
     */
    public final int kind;
    public final OnboardingLoginViewModel owner;

    public LoginStateReducer(OnboardingLoginViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The input is only null-checked here; none of its fields survive into the result.
                Intrinsics.checkNotNullParameter((OnboardingLoginViewState) obj, "it");
                // Calling getClass on owner only acts as a null check and throws if no view model
                // was given.
                this.owner.getClass();
                ForgotPasswordViewState forgotState = new ForgotPasswordViewState("", false, null, false);
                return new OnboardingLoginViewState("", "", "", false, false, false, false, forgotState);
            }
            default: {
                OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                this.owner.getClass();
                // Mask 127 is binary 01111111: bits 0 to 6 keep the first seven fields, and the
                // clear bit 7 replaces the eighth, the forgot-password state.
                return OnboardingLoginViewState.copy$default(state, null, null, null, false, false, false, false,
                        new ForgotPasswordViewState("", false, null, false), 127);
            }
        }
    }
}
