package app.onboarding.login;

import vision.text.SyncScheduler;
import app.result.VoidResponse;
import result.ResultCode;

/**
 * Coroutine body that maps one login result to a state update and, on failure, exactly one error
 * effect.
 */
public final class HandleLoginResult extends z9.i_2 implements G9.e_2 {
    public final VoidResponse $loginResult;
    public final OnboardingLoginViewModel this$0;

    public HandleLoginResult(VoidResponse loginResult, OnboardingLoginViewModel viewModel, x9.d_2 continuation) {
        super(2, continuation);
        this.$loginResult = loginResult;
        this.this$0 = viewModel;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        HandleLoginResult handleLoginResult = (HandleLoginResult) o((R9.z_2) scope, (x9.d_2) continuation);
        t9.o_2 unit = t9.o_2.a;
        handleLoginResult.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object value, x9.d_2 continuation) {
        return new HandleLoginResult(this.$loginResult, this.this$0, continuation);
    }

    @Override
    public final Object q(Object result) {
        v7.a_2.R(result);
        VoidResponse loginResult = this.$loginResult;
        SyncScheduler viewModel = this.this$0;
        if (loginResult.resultCode == ResultCode.SUCCESS) {
            // On SUCCESS no effect is sent. Only the state update runs.
            viewModel.runOnMainThread(LoginStateUpdate.ShowError);
        } else {
            viewModel.runOnMainThread(LoginStateUpdate.reset_form);
            q9.d_2 channel = (q9.d_2) viewModel.primary;
            ResultCode resultCode = loginResult.resultCode;
            // NO_NETWORK_CONNECTION is checked first. Either SSO code, 451 or 455, gives the SSO
            // prompt. Any other failure gives the generic error.
            channel.b(resultCode == ResultCode.NO_NETWORK_CONNECTION ? new ShowNoNetworkError()
                    : resultCode != ResultCode.SSO_ACCOUNT_REQUIRED_451 && resultCode != ResultCode.SSO_ACCOUNT_REQUIRED_455 ? new ShowGenericError()
                    : new ShowSsoAccountRequired());
        }
        return t9.o_2.a;
    }
}
