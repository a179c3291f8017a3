package app.onboarding.login;

import kotlinx.coroutines.CoroutineStart;
import app.result.VoidResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Coroutine body that asks the service to e-mail a one-time code and hands the outcome on.
 */
public final class RequestCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingLoginViewModel this$0;
    public final String $email;

    public RequestCodeCoroutine(OnboardingLoginViewModel viewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$email = email;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestCodeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestCodeCoroutine(this$0, $email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VoidResponse response = this$0.requestCodeUseCase.requestOneTimeCode($email, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HandleLoginResult(response, this$0, null));
        return Unit.INSTANCE;
    }
}
