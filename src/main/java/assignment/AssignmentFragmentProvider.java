package assignment;

import javax.inject.Provider;

import app.di.ServiceFactory;
import app.di3.AppComponent;

import avatars.DefaultAvatarsUseCase;

import onboarding.OnboardingComponent;

/**
 * Builds the assign screen of the pairing flow, with its view model for the component's identity.
 */
public final class AssignmentFragmentProvider implements Provider {
    public final OnboardingComponent component;

    public AssignmentFragmentProvider(OnboardingComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppComponent app = (AppComponent) component.appComponent;
        Provider viewModel = new ServiceFactory(app::assignChildViewModelFactory, () -> component.module.identity, 3);
        return new ServiceFactory(viewModel, DefaultAvatarsUseCase::new, 2).get();
    }
}
