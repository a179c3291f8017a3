/*
 * Returns a copy of the login view state in which only the seventh field is replaced by loading:
 * mask 191 is binary 10111111, so bit 6 is the single clear bit and every other field is kept from
 * the input.
 */
package app.onboarding.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateReducer extends Lambda implements Function1 {
    public final boolean loading;

    public LoadingStateReducer(boolean loading) {
        super(1);
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj) {
        OnboardingLoginViewState state = (OnboardingLoginViewState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        return OnboardingLoginViewState.copy$default(state, null, null, null, false, false, false, this.loading, null, 191);
    }
}
