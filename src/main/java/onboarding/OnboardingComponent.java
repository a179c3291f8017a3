package onboarding;

/**
 * Component of the onboarding navigation map, built on the application's component.
 */
public final class OnboardingComponent {
    public final Object appComponent;

    public OnboardingComponent(Object appComponent) {
        this.appComponent = appComponent;
    }
}
