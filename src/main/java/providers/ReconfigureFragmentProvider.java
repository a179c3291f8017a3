package providers;

import app.di3.AppComponent;
import app.rules.data.ContentResolverHolder;
import app.supervision.SupervisionService;

import com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment;

import javax.inject.Provider;

import parentaccess.ParentAccessComponent;

/**
 * Builds the parent-access area's reconfigure screen with the device's supervision (the removal
 * screen's), its global settings and the app-ops permission state.
 */
public final class ReconfigureFragmentProvider implements Provider {
    public final ParentAccessComponent component;

    public ReconfigureFragmentProvider(ParentAccessComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppComponent app = (AppComponent) component.appComponent;
        return new ReconfigureFragment(new SupervisionService(app.context), new ContentResolverHolder(app.context),
                app.permissionStateBuilder());
    }
}
