package assignment;

import javax.inject.Provider;

import onboarding.OnboardingComponent;

/**
 * Builds the assign screen of the pairing flow from its component.
 */
public final class AssignmentFragmentProvider implements Provider {
    public final OnboardingComponent component;

    public AssignmentFragmentProvider(OnboardingComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("wired below");
    }
}
