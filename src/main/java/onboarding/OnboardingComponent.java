package onboarding;

import assignment.AssignmentFragmentProvider;

import modules.PairingModule;

/**
 * Component of the onboarding navigation map, built on the application's component; the pairing
 * flow's one also holds its module (the parent's identity) and builds the assign screen.
 */
public final class OnboardingComponent {
    public final Object appComponent;
    public final PairingModule module;
    public final AssignmentFragmentProvider assignFragmentProvider;

    public OnboardingComponent(Object appComponent) {
        this(appComponent, null);
    }

    public OnboardingComponent(Object appComponent, PairingModule module) {
        this.appComponent = appComponent;
        this.module = module;
        this.assignFragmentProvider = new AssignmentFragmentProvider(this);
    }
}
