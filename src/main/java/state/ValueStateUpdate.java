package state;

import app.login.ParentAccessLoginViewState;
import app.onboarding.login.OnboardingLoginViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores one typed text in the sign-in state: kind 6 the code, 7 the e-mail, 8 the password; in
 * the parent-access login's state kind 9 the e-mail, 11 the password.
 */
public final class ValueStateUpdate extends Lambda implements Function1 {
    public final String value;
    public final int kind;

    public ValueStateUpdate(String value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 9:
                return ParentAccessLoginViewState.copy$default((ParentAccessLoginViewState) obj, null, false, false, value, null, false, 119);
            case 11:
                return ParentAccessLoginViewState.copy$default((ParentAccessLoginViewState) obj, null, false, false, null, value, false, 111);
        }
        OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
        switch (kind) {
            case 6:
                return OnboardingLoginViewState.copy$default(state, null, null, value, false, false, false, false, null, 251);
            case 7:
                return OnboardingLoginViewState.copy$default(state, value, null, null, false, false, false, false, null, 254);
            default:
                return OnboardingLoginViewState.copy$default(state, null, value, null, false, false, false, false, null, 253);
        }
    }
}
