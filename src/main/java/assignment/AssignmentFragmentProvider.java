package assignment;

import javax.inject.Provider;

import app.di.ServiceFactory;
import app.di3.AppComponent;

import avatars.DefaultAvatarsUseCase;

import onboarding.OnboardingComponent;

import parentaccess.ParentAccessComponent;

/**
 * Builds the assign screen of the pairing flow, or the reassign screen of the parent-access area,
 * with its view model for the component's identity.
 */
public final class AssignmentFragmentProvider implements Provider {
    public final OnboardingComponent component;
    public final ParentAccessComponent parentAccessComponent;

    public AssignmentFragmentProvider(OnboardingComponent component) {
        this.component = component;
        this.parentAccessComponent = null;
    }

    public AssignmentFragmentProvider(ParentAccessComponent component) {
        this.component = null;
        this.parentAccessComponent = component;
    }

    @Override
    public final Object get() {
        if (parentAccessComponent != null) {
            AppComponent app = (AppComponent) parentAccessComponent.appComponent;
            Provider viewModel = new ServiceFactory(app::assignChildViewModelFactory, () -> parentAccessComponent.module.identity, 6);
            return new ServiceFactory(viewModel, DefaultAvatarsUseCase::new, 5).get();
        }
        AppComponent app = (AppComponent) component.appComponent;
        Provider viewModel = new ServiceFactory(app::assignChildViewModelFactory, () -> component.module.identity, 3);
        return new ServiceFactory(viewModel, DefaultAvatarsUseCase::new, 2).get();
    }
}
