package dashboard;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import androidx.navigation.fragment.NavHostFragment;

import com.calsato.ourpactjr.ui.dashboard.DashboardView;

import io.reactivex.rxjava3.functions.Consumer;

import app.logging.LoggerFacade;
import app.presenter.PresenterBase;
import app.presenter.ViewBase;

/**
 * The child dashboard's effects: the overflow menu's screens (licences, terms of service, privacy
 * policy, at the ids the about screen's effects go to), the schedules (the Schedules button's
 * RefreshEvent gives PermissionUpdate, at the id the Compose dashboard's effects give it) and the
 * VPN consent. The other effects (the parent's sign-in, the
 * house) come with their screens.
 */
public final class DashboardEffectHandler implements Consumer {
    public final ChildDashboardFragment fragment;
    public final DashboardView dashboardView;

    public DashboardEffectHandler(ChildDashboardFragment fragment, DashboardView dashboardView) {
        this.fragment = fragment;
        this.dashboardView = dashboardView;
    }

    @Override
    public final void accept(Object effect) {
        if (effect instanceof PresenterBase) {
            if (effect instanceof VpnEvent) {
                Activity activity = fragment.requireActivity();
                // prepare returns an intent when the user still has to approve the VPN, and null
                // when this app is already prepared.
                Intent intent = VpnService.prepare(activity);
                if (intent != null) {
                    activity.startActivityForResult(intent, 0);
                } else {
                    LoggerFacade.logger.info(null, StatusMessage.ALREADY_HAS_VPN_ALT);
                }
            }
        } else if (effect instanceof ViewBase) {
            int destinationId;
            if (effect instanceof SunUpdate) {
                destinationId = 2131296748;
            } else if (effect instanceof VpnStateUpdate) {
                destinationId = 2131296864;
            } else if (effect instanceof OpenLicensesEffect) {
                destinationId = 2131296596;
            } else if (effect instanceof PermissionUpdate) {
                destinationId = 2131296325;
            } else {
                LoggerFacade.logger.info(null, () -> "Dashboard effect not handled yet: " + effect);
                return;
            }
            NavHostFragment.findNavController(fragment).navigate(destinationId);
        }
    }
}
