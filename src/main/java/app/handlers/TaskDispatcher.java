package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.logging.LoggerFacade;
import app.presenter.PresenterBase;
import app.presenter.ViewBase;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import dashboard.AllowanceUpdate;
import dashboard.DeviceStateUpdate;
import dashboard.PermissionUpdate;
import dashboard.ShowMessageEffect;
import dashboard.ShowSchedulesEffect;
import dashboard.StatusMessage;
import dashboard.VpnEvent;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Consumer;

import app.onboarding.welcome.YesEffect;
import app.theme2.MenuOptionSelected;
import app.parentaccess.remove.ParentAccessRemovalDialogListener;
import app.parentaccess.remove.RemoveManagementNavigation;
import app.parentaccess.remove.UnpairNavigation;
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.navigation.Navigation;
import app.util2.EventBus;

import com.calsato.ourpactjr.R;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import org.threeten.bp.DayOfWeek;
import java.util.HashMap;
import java.util.Map;

/**
 * Consumer of a screen's effects; kind picks the screen. Kind 5: the welcome screen, whose "yes"
 * leads to the onboarding login and whose "no" to the download-parent screen. Kind 9: the
 * parent-access menu, whose rows open their screens. Kind 16: the parent-access removal screen's
 * navigations. Kind 27: the Compose
 * dashboard (NewDashboardFragment), whose VPN event asks for the VPN consent and whose view effects
 * navigate by their action ids. Kind 20: the Room
 * type converter of the Users table's allowance column (a JSON object of minutes by day). Kinds 2
 * and 26 are functions of the app-ops permission state (apply).
 */
public final class TaskDispatcher implements Consumer, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(int kind) {
        this(kind, null);
    }

    // Keyed by the day (DayOfWeek, as the users' mapping makes it), written by its name.
    private static JsonAdapter<Map<DayOfWeek, Integer>> mapAdapter() {
        return new Moshi.Builder().build().adapter(Types.newParameterizedType(Map.class, DayOfWeek.class, Integer.class));
    }

    /** Kind 20: the allowance map as the column stores it. */
    public final String toJson(Map map) {
        return mapAdapter().toJson(map);
    }

    /** Kind 20: the allowance map of the column's text; an empty map for NULL. */
    public final Map toMap(String json) {
        if (json == null) {
            return new HashMap();
        }
        try {
            return mapAdapter().fromJson(json);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read an allowance from " + json, e);
        }
    }

    private static JsonAdapter<Map<String, Boolean>> dayMapAdapter() {
        return new Moshi.Builder().build().adapter(Types.newParameterizedType(Map.class, String.class, Boolean.class));
    }

    /** Kind 20: a schedule's days (DayOfWeek to whether the block runs that day) as the Rules table stores them. */
    public final String dayBooleanMapToJson(Map days) {
        Map<String, Boolean> byName = new HashMap<>();
        for (Object day : days.keySet()) {
            byName.put(((DayOfWeek) day).name(), (Boolean) days.get(day));
        }
        return dayMapAdapter().toJson(byName);
    }

    /** Kind 20: the schedule's days of the column's text; null for NULL. */
    public final Map parseDayBooleanMap(String json) {
        if (json == null) {
            return null;
        }
        try {
            Map<String, Boolean> byName = dayMapAdapter().fromJson(json);
            Map<DayOfWeek, Boolean> days = new HashMap<>();
            for (Map.Entry<String, Boolean> entry : byName.entrySet()) {
                days.put(DayOfWeek.valueOf(entry.getKey()), entry.getValue());
            }
            return days;
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read schedule days from " + json, e);
        }
    }

    /**
     * Kind 2: the app-ops permission state's combiner (the plan and the four ops, in the order
     * PermissionStateBuilder lists its sources); kind 26: the permission states of a plan
     * (PermissionStateBuilder.getPermissionStates).
     */
    @Override
    public final Object apply(Object value) {
        if (kind == 26) {
            return ((app.permissions.PermissionStateBuilder) target).getPermissionStates((app.model.MergedSku) value);
        }
        Object[] values = (Object[]) value;
        return new app.permissions.PermissionState((app.optional.OptionalValue) values[0], (Boolean) values[1],
                (Boolean) values[2], (Boolean) values[3], (Boolean) values[4]);
    }

    @Override
    public final void accept(Object effect) {
        switch (kind) {
            case 5:
                int destination = effect instanceof YesEffect
                        ? R.id.action_welcomeFragment_to_onboardingLoginFragment
                        : R.id.action_welcomeFragment_to_downloadParentFragment;
                EventBus.navigate((Fragment) target, destination, null);
                return;
            case 9:
                // The parent-access menu: a tapped row opens its screen in the area's graph.
                if (effect instanceof MenuOptionSelected) {
                    EventBus.navigate((Fragment) target, ((MenuOptionSelected) effect).option.destination, null);
                }
                return;
            case 16: {
                // The parent-access removal screen: unpairing asks first, removing the management
                // goes to the removal screen.
                ParentAccessRemovalView view = (ParentAccessRemovalView) target;
                if (effect instanceof UnpairNavigation) {
                    new MaterialAlertDialogBuilder(view.rootView.getContext())
                            .setTitle(R.string.parent_access_removal_unpair_confirm_title)
                            .setMessage(R.string.parent_access_removal_unpair_confirm_body)
                            .setPositiveButton(R.string.parent_access_removal_unpair_confirm, new ParentAccessRemovalDialogListener(view, 0))
                            .setNegativeButton(R.string.all_cancel, null)
                            .show();
                } else if (effect instanceof RemoveManagementNavigation) {
                    Navigation.findNavController(view.rootView).navigate(R.id.removalFragment);
                }
                return;
            }
            case 27: {
                Object presenterEvent2 = effect;
                boolean isPresenterBase = presenterEvent2 instanceof PresenterBase;
                Fragment newDashboardFragment = (NewDashboardFragment) this.target;
                if (isPresenterBase) {
                    PresenterBase presenterBase = (PresenterBase) presenterEvent2;
                    if (presenterBase instanceof VpnEvent) {
                        Activity activityHost = newDashboardFragment.requireActivity();
                        // prepare returns an intent when the user still has to approve the VPN,
                        // and null when this app is already prepared.
                        Intent intentPrepare = VpnService.prepare(activityHost);
                        if (intentPrepare != null) {
                            activityHost.startActivityForResult(intentPrepare, 0);
                        } else {
                            StatusMessage statusMessage = StatusMessage.ALREADY_HAS_VPN_ALT;
                            LoggerFacade.logger.info(null, statusMessage);
                        }
                    }
                } else if (presenterEvent2 instanceof ViewBase) {
                    ViewBase viewBase2 = (ViewBase) presenterEvent2;
                    int destinationId2;
                    if (viewBase2 instanceof PermissionUpdate) {
                        destinationId2 = 2131296325;
                    } else if (viewBase2 instanceof ShowSchedulesEffect) {
                        destinationId2 = 2131296323;
                    } else if (viewBase2 instanceof AllowanceUpdate) {
                        destinationId2 = 2131296324;
                    } else {
                        if (!(viewBase2 instanceof DeviceStateUpdate)) {
                            // Only the message effect carries an argument: its code is passed as
                            // "selfDestructCode". Any other view event is ignored.
                            if (viewBase2 instanceof ShowMessageEffect) {
                                Pair[] pairs = new Pair[1];
                                String code = ((ShowMessageEffect) viewBase2).message;
                                pairs[0] = new Pair("selfDestructCode", code);
                                EventBus.navigate(newDashboardFragment, 2131296322, BundleKt.bundleOf(pairs));
                            }
                            return;
                        }
                        destinationId2 = 2131296326;
                    }
                    EventBus.navigate(newDashboardFragment, destinationId2, null);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
