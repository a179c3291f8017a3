/*
 * Coroutine body that turns a finished login response into a state update and, on non-success
 * codes, a user-facing effect. It captures the response and the view model; create rebuilds it
 * from those two values, and invokeSuspend does all its work without suspending.
 */
package app.onboarding.login;

import channel.EventChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import vision.text.SyncScheduler;
import app.result.VoidResponse;
import app.result.PairResult;

public final class HandleLoginResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoidResponse $loginResult;
    public final OnboardingLoginViewModel this$0;

    public HandleLoginResult(VoidResponse loginResult, OnboardingLoginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$loginResult = loginResult;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HandleLoginResult handleLoginResult = (HandleLoginResult) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handleLoginResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HandleLoginResult(this.$loginResult, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VoidResponse loginResult = this.$loginResult;
        SyncScheduler viewModel = this.this$0;
        // The comparison is by reference on the PairResult constant; only SUCCESS skips the effect
        // channel.
        if (loginResult.resultCode == PairResult.SUCCESS) {
            viewModel.runOnMainThread(LoginStateUpdate.showError);
        } else {
            // The form update is requested through runOnMainThread before the effect is emitted,
            // so the effect always follows it.
            viewModel.runOnMainThread(LoginStateUpdate.resetForm);
            EventChannel channel = (EventChannel) viewModel.primary;
            PairResult resultCode = loginResult.resultCode;
            // Example: SSO_ACCOUNT_REQUIRED_455 is not NO_NETWORK_CONNECTION and fails the second
            // test, so ShowSsoAccountRequired is sent; any code outside these three yields
            // ShowGenericError.
            channel.emit(resultCode == PairResult.NO_NETWORK_CONNECTION ? new ShowNoNetworkError()
                    : resultCode != PairResult.SSO_ACCOUNT_REQUIRED_451 && resultCode != PairResult.SSO_ACCOUNT_REQUIRED_455 ? new ShowGenericError()
                    : new ShowSsoAccountRequired());
        }
        return Unit.INSTANCE;
    }
}
