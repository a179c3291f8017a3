/*
 * Turns a dashboard provider and a variant number into a no-argument click action. Each invoke
 * builds a new event object for its variant, hands it to the provider's setCallback and returns
 * Unit. Variants 0 to 2, 4 and 5 call the provider directly and so need it to be non-null.
 * Variants 3 and 6, and every other value, skip the call when the provider is null.
 */
package app.ui.nav;

import dashboard.DashboardStateProvider;
import dashboard.DismissEvent;
import dashboard.NavigateEvent;
import app.state.OpenAboutEvent;
import dashboard.OpenSettingsEvent;
import dashboard.RefreshEvent;
import dashboard.RefreshRequestedEvent;
import dashboard.ResumeEvent;
import dashboard.ToggleEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScopeBuilderAction extends Lambda implements Function0 {
    /**
     * Chosen once at construction. Any value outside 0 to 6, negatives included, falls to the
     * default branch and posts a ToggleEvent.
     */
    public final int variant;
    public final DashboardStateProvider provider;

    public ScopeBuilderAction(DashboardStateProvider provider, int variant) {
        super(0);
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        DashboardStateProvider dashboardStateProvider;
        switch (this.variant) {
            case 0:
                NavigateEvent navigate = new NavigateEvent();
                // A fresh event is created on each invoke, so two clicks hand the provider two
                // distinct instances.
                this.provider.setCallback(navigate);
                return Unit.INSTANCE;
            case 1:
                RefreshEvent refresh = new RefreshEvent();
                this.provider.setCallback(refresh);
                return Unit.INSTANCE;
            case 2:
                RefreshRequestedEvent refreshRequested = new RefreshRequestedEvent();
                this.provider.setCallback(refreshRequested);
                return Unit.INSTANCE;
            case 3:
                dashboardStateProvider = this.provider;
                // The null check lets this variant be built without a provider; invoking it then
                // does nothing.
                if (dashboardStateProvider != null) {
                    dashboardStateProvider.setCallback(new DismissEvent());
                }
                return Unit.INSTANCE;
            case 4:
                OpenSettingsEvent openSettings = new OpenSettingsEvent();
                this.provider.setCallback(openSettings);
                return Unit.INSTANCE;
            case 5:
                OpenAboutEvent openAbout = new OpenAboutEvent();
                this.provider.setCallback(openAbout);
                return Unit.INSTANCE;
            case 6:
                dashboardStateProvider = this.provider;
                if (dashboardStateProvider != null) {
                    dashboardStateProvider.setCallback(new ResumeEvent());
                }
                return Unit.INSTANCE;
            default:
                dashboardStateProvider = this.provider;
                if (dashboardStateProvider != null) {
                    dashboardStateProvider.setCallback(new ToggleEvent());
                }
                return Unit.INSTANCE;
        }
    }
}
