/*
 * Supplies nine shared, stateless update functions for the login screen's two state types;
 * clearBusy, for example, is applied after a successful sign-in. Indexes 0 to 2 expect a
 * ForgotPasswordViewState and the rest an OnboardingLoginViewState. Passing the other type throws
 * ClassCastException. Each constant holds only its index, so the same instance can serve every
 * update.
 */
package app.onboarding.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Each instance applies one fixed change, chosen by stateIndex; the last argument of copy is the mask of kept fields.
public final class LoginStateUpdate extends Lambda implements Function1 {

    /**
     * Every constant passes arity 1, matching the single state argument that invoke takes.
     */
    public static final app.onboarding.login.LoginStateUpdate clearBusy = new app.onboarding.login.LoginStateUpdate(1, 4);
    public static final app.onboarding.login.LoginStateUpdate clearError = new app.onboarding.login.LoginStateUpdate(1, 5);
    public static final app.onboarding.login.LoginStateUpdate clearNotice = new app.onboarding.login.LoginStateUpdate(1, 6);
    public static final app.onboarding.login.LoginStateUpdate hidePassword = new app.onboarding.login.LoginStateUpdate(1, 2);
    public static final app.onboarding.login.LoginStateUpdate markHandled = new app.onboarding.login.LoginStateUpdate(1, 0);
    public static final app.onboarding.login.LoginStateUpdate resetForm = new app.onboarding.login.LoginStateUpdate(1, 8);
    public static final app.onboarding.login.LoginStateUpdate setBusy = new app.onboarding.login.LoginStateUpdate(1, 3);
    public static final app.onboarding.login.LoginStateUpdate showError = new app.onboarding.login.LoginStateUpdate(1, 7);
    public static final app.onboarding.login.LoginStateUpdate showPassword = new app.onboarding.login.LoginStateUpdate(1, 1);

    public final int stateIndex;

    public LoginStateUpdate(int arity, int stateIndex) {
        super(arity);
        this.stateIndex = stateIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (stateIndex) {
            case 0: {
                ForgotPasswordViewState state = (ForgotPasswordViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Mask 7 is binary 0111, so only the fourth field, bit 3, changes, and it is set
                // to true.
                return ForgotPasswordViewState.copy$default(state, null, false, null, true, 7);
            }
            case 1: {
                ForgotPasswordViewState state = (ForgotPasswordViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Mask 13 is binary 1101, leaving bit 1 clear, so only the second field changes,
                // here to true; index 2 uses the same mask to set it to false.
                return ForgotPasswordViewState.copy$default(state, null, true, null, false, 13);
            }
            case 2: {
                ForgotPasswordViewState state = (ForgotPasswordViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return ForgotPasswordViewState.copy$default(state, null, false, null, false, 13);
            }
            case 3: {
                OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Mask 247 is binary 11110111, so only the fourth field changes: to true here, and
                // to false in index 4 and in the default.
                return OnboardingLoginViewState.copy$default(state, null, null, null, true, false, false, false, null, 247);
            }
            case 4: {
                OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return OnboardingLoginViewState.copy$default(state, null, null, null, false, false, false, false, null, 247);
            }
            case 5: {
                OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Mask 223 is binary 11011111, so only the sixth field changes, and it is set to
                // true.
                return OnboardingLoginViewState.copy$default(state, null, null, null, false, false, true, false, null, 223);
            }
            case 6: {
                OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Mask 227 is binary 11100011, clearing bits 2, 3 and 4: the third field becomes
                // the empty string, the fourth true and the fifth false. Index 7 uses the same
                // mask with the fourth and fifth flags swapped.
                return OnboardingLoginViewState.copy$default(state, null, null, "", true, false, false, false, null, 227);
            }
            case 7: {
                OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return OnboardingLoginViewState.copy$default(state, null, null, "", false, true, false, false, null, 227);
            }
            // Index 8 and any other unlisted index end here, giving the same result as index 4.
            default: {
                OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return OnboardingLoginViewState.copy$default(state, null, null, null, false, false, false, false, null, 247);
            }
        }
    }
}
