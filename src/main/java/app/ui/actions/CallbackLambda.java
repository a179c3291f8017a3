package app.ui.actions;

import app.assign.AssignViewState;
import app.onboarding.login.DialogClickHandler;
import app.supervision.SupervisionService;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.components.assign.AssignView;
import com.calsato.ourpactjr.ui.onboarding.remove.RemovalFragment;
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalView;

import app.parentaccess.remove.ParentAccessRemovalState;
import app.parentaccess.remove.UnpairOption;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import removal.RemovalParams;

/**
 * Kind 0 renders each assign state on its AssignView; 5 is the removal screen's back press (it asks
 * before leaving); 15 switches USB debugging (adb_enabled) on or off through the removal screen's
 * supervision client, 9 the same through the reconfigure screen's; 13 selects the schedules screen's day (its target) in the schedules state;
 * 11 renders the parent-access removal screen's state on its view (the chosen
 * option checked, its explanation, Continue enabled once one is chosen).
 */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 5: {
                RemovalFragment fragment = (RemovalFragment) target;
                new MaterialAlertDialogBuilder(fragment.requireContext())
                        .setTitle(R.string.onboarding_removal_leave_title)
                        .setMessage(R.string.onboarding_removal_leave_body)
                        .setPositiveButton(R.string.onboarding_removal_leave, new DialogClickHandler(1, fragment))
                        .setNegativeButton(R.string.all_cancel, null)
                        .show();
                return Unit.INSTANCE;
            }
            case 11: {
                ParentAccessRemovalView view = (ParentAccessRemovalView) target;
                UnpairOption option = ((ParentAccessRemovalState) value).selectedOption;
                view.unpairOption.setChecked(option == UnpairOption.UNPAIR);
                view.removeManagementOption.setChecked(option == UnpairOption.REMOVE_MANAGEMENT);
                if (option != null) {
                    view.explanationText.setText(option == UnpairOption.UNPAIR ? R.string.parent_access_removal_unpair_explanation
                            : R.string.parent_access_removal_remove_management_explanation);
                }
                view.explanationText.setVisibility(option == null ? android.view.View.GONE : android.view.View.VISIBLE);
                view.removeButton.setEnabled(option != null);
                return Unit.INSTANCE;
            }
            case 9:
                ((SupervisionService) ((com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment) target).supervisionClient)
                        .setGlobalSetting("adb_enabled", ((Boolean) value) ? "1" : "0");
                return Unit.INSTANCE;
            case 15: {
                RemovalParams params = (RemovalParams) target;
                ((SupervisionService) params.supervisionClient).setGlobalSetting("adb_enabled", ((Boolean) value) ? "1" : "0");
                return Unit.INSTANCE;
            }
            case 13:
                // Keeps the allowance and the blocks (mask 14); only the selected day changes.
                return app.schedules.SchedulesState.copy((app.schedules.SchedulesState) value,
                        (org.threeten.bp.DayOfWeek) target, false, null, null, 14);
            default:
                ((AssignView) target).render((AssignViewState) value);
                return Unit.INSTANCE;
        }
    }
}
