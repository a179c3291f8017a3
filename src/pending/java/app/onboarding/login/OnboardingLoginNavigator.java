package app.onboarding.login;

import ui.NavigationHost;
import ui.Navigator;

/**
 * Adds no behaviour to Navigator beyond binding the given host.
 */
public final class OnboardingLoginNavigator extends Navigator {
    public OnboardingLoginNavigator(NavigationHost host) {
        super(host);
    }
}
