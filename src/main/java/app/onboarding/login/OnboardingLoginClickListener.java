/*
 * Debounced click handler reused for the login screen's buttons and logo; the integer kind fixed
 * at construction decides which login-view method each click calls. The base class filters rapid
 * repeated taps, so doClick runs once per accepted click.
 */
package app.onboarding.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginView;

public final class OnboardingLoginClickListener extends DebouncingOnClickListener {
    public final int kind;
    public final OnboardingLoginView onboardingLoginView;

    public OnboardingLoginClickListener(OnboardingLoginView onboardingLoginView, int i) {
        super();
        this.kind = i;
        this.onboardingLoginView = onboardingLoginView;
    }

    @Override
    public final void doClick(View view) {
        // Kinds 0 to 4 map to forgot password, login, SSO sign-in, remove management and fail
        // switch; any other value, such as 5 or -1, goes to the logo handler.
        switch (this.kind) {
            case 0:
                this.onboardingLoginView.onForgotPasswordClicked$app_externalNonPlayRelease();
                return;
            case 1:
                this.onboardingLoginView.onLoginClicked$app_externalNonPlayRelease();
                return;
            case 2:
                this.onboardingLoginView.onSignInSsoClicked$app_externalNonPlayRelease();
                return;
            case 3:
                this.onboardingLoginView.onRemoveManagementClicked$app_externalNonPlayRelease();
                return;
            case 4:
                this.onboardingLoginView.onFailSwitchClicked$app_externalNonPlayRelease();
                return;
            default:
                this.onboardingLoginView.onLogoClicked$app_externalNonPlayRelease();
                return;
        }
    }
}
