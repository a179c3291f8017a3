package providers;

import app.location.ServiceFactory;

import app.theme2.SessionPresenter;
import app.di3.AppComponent;
import app.parentaccess.remove.ParentAccessRemovalViewModel;
import app.supervision.SupervisionService;

import javax.inject.Provider;

import parentaccess.ParentAccessComponent;

/**
 * Builds a screen of the parent-access area with its view model: kind 0 the menu, 1 the removal
 * (unpair or remove management) for the area's parent.
 */
public final class ParentAccessScreenProvider implements Provider {
    public final ParentAccessComponent component;
    public final int kind;

    public ParentAccessScreenProvider(ParentAccessComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ServiceFactory(new ServiceFactory(SessionPresenter::new, 20), 18).get();
            case 1: {
                AppComponent app = (AppComponent) component.appComponent;
                Provider viewModel = () -> new ParentAccessRemovalViewModel(app.accountStore, component.module.identity,
                        app.deviceSyncContext(), app.accountLogoutHandler(), new SupervisionService(app.context), app.unenrollManager());
                return new ServiceFactory(new ServiceFactory(viewModel, 22), 21).get();
            }
            default:
                throw new IllegalStateException("ParentAccessScreenProvider has no kind " + kind);
        }
    }
}
