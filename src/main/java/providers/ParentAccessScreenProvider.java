package providers;

import app.location.ServiceFactory;

import app.theme2.SessionPresenter;

import javax.inject.Provider;

import parentaccess.ParentAccessComponent;

/**
 * Builds a screen of the parent-access area with its view model: kind 0 the menu.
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
            default:
                throw new IllegalStateException("ParentAccessScreenProvider has no kind " + kind);
        }
    }
}
