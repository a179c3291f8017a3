package app.onboarding.login;

import account.AccountOperation;
import app.account.AccountRepository;
import calls.CallRunner;
import reducers.NestedStateUpdate;
import updates.ForgotPasswordUpdate;

/**
 * Coroutine body that sends one password reset request for the given email and reports the outcome
 * on the view model's primary channel.
 */
public final class SendPasswordResetEmail extends z9.i_2 implements G9.e_2 {
    public final OnboardingLoginViewModel this$0;
    public final String $email;

    public SendPasswordResetEmail(OnboardingLoginViewModel viewModel, String email, x9.d_2 continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$email = email;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((SendPasswordResetEmail) o((R9.z_2) scope, (x9.d_2) continuation)).q(t9.o_2.a);
    }

    @Override
    public final x9.d_2 o(Object value, x9.d_2 continuation) {
        return new SendPasswordResetEmail(this.this$0, this.$email, continuation);
    }

    @Override
    public final Object q(Object result) {
        v7.a_2.R(result);
        OnboardingLoginViewModel viewModel = this.this$0;
        AccountRepository passwordResetUseCase = viewModel.passwordResetUseCase;
        String email = this.$email;
        H9.j_2.e(email, "email");
        ForgotPasswordUpdate call = new ForgotPasswordUpdate(passwordResetUseCase, 17, email);
        // Branches on the result code's position in its enum, so reordering the enum constants
        // changes which branch runs.
        int ordinal = CallRunner.run(AccountOperation.PASSWORD_RESET, call).resultCode.ordinal();
        t9.o_2 unit = t9.o_2.a;
        q9.d_2 channel = (q9.d_2) viewModel.primary;
        switch (ordinal) {
            // Ordinals 0 and 18 fall through to the navigation below. Ordinal 2 and every other
            // ordinal return early.
            case 0:
            case 18:
                break;
            case 2:
                // The ordinal 2 branch and the failure branch apply the same forgot-password
                // update before their effect. The fall-through path applies none.
                viewModel.runOnMainThread(new NestedStateUpdate(3, LoginStateUpdate.hide_password));
                channel.b(new ShowPasswordResetSent());
                return unit;
            default:
                viewModel.runOnMainThread(new NestedStateUpdate(3, LoginStateUpdate.hide_password));
                channel.b(new ShowLoginFailure());
                return unit;
        }
        channel.b(new NavigateBackToLogin());
        channel.b(new ShowLoginSuccess());
        return unit;
    }
}
