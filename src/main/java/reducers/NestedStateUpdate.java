package reducers;

import app.onboarding.login.ForgotPasswordViewState;
import app.onboarding.login.OnboardingLoginViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies an update to the forgot-password part of the sign-in state (kind 3).
 */
public final class NestedStateUpdate extends Lambda implements Function1 {
    public final int kind;
    public final Function1 update;

    public NestedStateUpdate(int kind, Function1 update) {
        super(1);
        this.kind = kind;
        this.update = update;
    }

    @Override
    public final Object invoke(Object obj) {
        OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
        ForgotPasswordViewState nested = (ForgotPasswordViewState) update.invoke(state.forgotPasswordState);
        return OnboardingLoginViewState.copy$default(state, null, null, null, false, false, false, false, nested, 127);
    }
}
