/*
 * Handles taps on the dashboard's popup menu items, and the int given at construction picks which
 * item this listener serves. The first branch only routes; each other branch first records an
 * analytics event through ServiceLocator.provider. Every branch then hands a new event to the
 * DashboardView's router through setCallback and closes the popup window.
 */
package dashboard;

import android.view.View;
import android.widget.PopupWindow;

import com.calsato.ourpactjr.ui.dashboard.DashboardView;

import analytics.AnalyticsProvider;
import locator.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final int selector;
    public final DashboardView dashboardView;
    public final PopupWindow popupWindow;

    public PopupMenuClickListener(DashboardView dashboardView, PopupWindow popupWindow, int selector) {
        this.selector = selector;
        this.dashboardView = dashboardView;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        PopupWindow popupWindow = this.popupWindow;
        DashboardView dashboardView = this.dashboardView;
        // Selector 0 routes a NavigateEvent with no analytics; 1 logs that licenses were viewed
        // and routes ResumeEvent; 2 logs that terms were viewed and routes OpenSettingsEvent;
        // every other value logs that the privacy policy was viewed and routes DismissEvent.
        switch (selector) {
        case 0: {
            // Both captured references are checked first, and a null one throws before any routing
            // happens.
            Intrinsics.checkNotNullParameter(dashboardView, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            dashboardView.getRouter().setCallback(new NavigateEvent());
            // Dismissal comes after routing, so an exception from setCallback leaves the popup
            // open.
            popupWindow.dismiss();
            return;
        }

        case 1: {
            Intrinsics.checkNotNullParameter(dashboardView, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            AnalyticsProvider provider = ServiceLocator.provider;
            // If the analytics provider was never set, throwUninitializedPropertyAccessException
            // throws here, so neither the route nor the dismissal happens; the throw that follows
            // is never reached.
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("provider");
                throw null;
            }
            provider.logEvent("Open Source Licenses Viewed");
            dashboardView.getRouter().setCallback(new ResumeEvent());
            popupWindow.dismiss();
            return;
        }

        case 2: {
            Intrinsics.checkNotNullParameter(dashboardView, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            AnalyticsProvider provider = ServiceLocator.provider;
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("provider");
                throw null;
            }
            provider.logEvent("ToS Viewed");
            dashboardView.getRouter().setCallback(new OpenSettingsEvent());
            popupWindow.dismiss();
            return;
        }

        default: {
            Intrinsics.checkNotNullParameter(dashboardView, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            AnalyticsProvider provider = ServiceLocator.provider;
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("provider");
                throw null;
            }
            provider.logEvent("Privacy Policy Viewed");
            dashboardView.getRouter().setCallback(new DismissEvent());
            popupWindow.dismiss();
            return;
        }
        }
    }

}
