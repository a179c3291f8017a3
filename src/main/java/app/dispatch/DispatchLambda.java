package app.dispatch;

import android.view.View;

import app.onboarding.login.OnboardingLoginViewState;

import dashboard.DashboardViewState;
import dashboard.PlaybackAttempt;

import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 27 renders the sign-in state onto the sign-in screen: the spinner while busy, the buttons
 * enabled otherwise, and the removal switch. Kind 20 records the dashboard's play or pause attempt
 * (the target) in its state.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 20) {
            return DashboardViewState.copy((DashboardViewState) value, null, null, null, null, null, 0, 0, (PlaybackAttempt) target, 0x7F);
        }
        OnboardingLoginViewState state = (OnboardingLoginViewState) value;
        OnboardingLoginView view = (OnboardingLoginView) target;
        view.spinner.setVisibility(state.inProgress ? View.VISIBLE : View.GONE);
        view.login.setEnabled(!state.inProgress);
        view.signInSso.setEnabled(!state.inProgress);
        view.failSwitch.setChecked(state.failManagementRemoval);
        return Unit.INSTANCE;
    }
}
