package app.onboarding.login;

import app.device.ManagementUnenrollTask;
import app.device.UnenrollManager;
import management.ManagementState;

/**
 * Coroutine body that tries to remove device management. If the device is still managed, it shows
 * the remove-management prompt and goes home.
 */
public final class SelfDestructCheck extends z9.i_2 implements G9.e_2 {
    public final OnboardingLoginViewModel this$0;

    public SelfDestructCheck(OnboardingLoginViewModel viewModel, x9.d_2 continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        SelfDestructCheck selfDestructCheck = (SelfDestructCheck) o((R9.z_2) scope, (x9.d_2) continuation);
        t9.o_2 unit = t9.o_2.a;
        selfDestructCheck.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object value, x9.d_2 continuation) {
        return new SelfDestructCheck(this.this$0, continuation);
    }

    @Override
    public final Object q(Object result) {
        v7.a_2.R(result);
        OnboardingLoginViewModel viewModel = this.this$0;
        boolean unenrolled;
        // When failManagementRemoval is set, removal is never attempted and the prompt path always
        // runs.
        if (!((OnboardingLoginViewState) viewModel.resultValue()).failManagementRemoval) {
            UnenrollManager selfDestruct = viewModel.selfDestructUseCase;
            R9.B_2.z(new ManagementUnenrollTask(selfDestruct, null));
            // Success is read back from the management state after the task, not from the task's
            // own result.
            unenrolled = !((ManagementState) selfDestruct.managementState).isManaged();
        } else {
            unenrolled = false;
        }
        if (!unenrolled) {
            ShowRemoveManagement showRemoveManagement = new ShowRemoveManagement();
            q9.d_2 channel = (q9.d_2) viewModel.primary;
            channel.b(showRemoveManagement);
            channel.b(new NavigateToHome());
        }
        return t9.o_2.a;
    }
}
