/*
 * Navigator for the login screen, bound to its hosting presenter through the base constructor.
 */
package app.onboarding.login;

import app.presenter.Presenter;
import ui.Navigator;

public final class OnboardingLoginNavigator extends Navigator {
    public OnboardingLoginNavigator(Presenter host) {
        super(host);
    }
}
