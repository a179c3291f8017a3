/*
 * Coroutine body that requests a password reset for one email and routes the outcome. It wraps the
 * view model's password-reset repository and the email in a ForgotPasswordUpdate call, runs it
 * through CompatUtils.executeWithResult tagged PASSWORD_RESET, and switches on the ordinal of the
 * returned result code to pick state updates and effects.
 */
package app.onboarding.login;

import channel.EventChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import app.account.AccountErrorType;
import app.account.AccountRepository;
import app.support.CompatUtils;
import reducers.NestedStateUpdate;
import updates.ForgotPasswordUpdate;

public final class SendPasswordResetEmail extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingLoginViewModel this$0;
    public final String $email;

    public SendPasswordResetEmail(OnboardingLoginViewModel viewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$email = email;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendPasswordResetEmail) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendPasswordResetEmail(this.this$0, this.$email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OnboardingLoginViewModel viewModel = this.this$0;
        AccountRepository passwordResetUseCase = viewModel.passwordResetUseCase;
        String email = this.$email;
        Intrinsics.checkNotNullParameter(email, "email");
        ForgotPasswordUpdate call = new ForgotPasswordUpdate(passwordResetUseCase, 17, email);
        // Routing depends on ordinal(), that is on the declaration order of the result-code enum;
        // reordering its constants changes which branch runs.
        int ordinal = CompatUtils.executeWithResult(AccountErrorType.PASSWORD_RESET, call).resultCode.ordinal();
        Unit unit = Unit.INSTANCE;
        EventChannel channel = (EventChannel) viewModel.primary;
        // Example: ordinal 0 or 18 breaks out to NavigateBackToLogin and then ShowLoginSuccess; 2
        // applies hidePassword and emits ShowPasswordResetSent; any other ordinal, such as 5,
        // applies hidePassword and emits ShowLoginFailure.
        switch (ordinal) {
            case 0:
            case 18:
                break;
            case 2:
                viewModel.runOnMainThread(new NestedStateUpdate(3, LoginStateUpdate.hidePassword));
                channel.emit(new ShowPasswordResetSent());
                return unit;
            default:
                viewModel.runOnMainThread(new NestedStateUpdate(3, LoginStateUpdate.hidePassword));
                channel.emit(new ShowLoginFailure());
                return unit;
        }
        // Only the break path reaches here, and it leaves the nested form state untouched.
        channel.emit(new NavigateBackToLogin());
        channel.emit(new ShowLoginSuccess());
        return unit;
    }
}
