/*
 * Coroutine body that reacts to the outcome of a code request. It maps the response's result code
 * onto a state reducer, which is run on the main thread. On success it also publishes the token to
 * the view model's primary channel, wrapped in a TokenReceived event. create copies the response,
 * view model and token into a new instance for each launch, and invoke runs that copy once with a
 * Unit result, without suspending.
 */
package app.login;

import channel.EventChannel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.result.VoidResponse;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CodeRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoidResponse response;

    public final ParentAccessLoginViewModel viewModel;

    public final String token;

    public CodeRequestEffect(VoidResponse voidResponse, ParentAccessLoginViewModel parentAccessLoginViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.response = voidResponse;
        this.viewModel = parentAccessLoginViewModel;
        this.token = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((CodeRequestEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new CodeRequestEffect(this.response, this.viewModel, this.token, continuation);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Branching goes by enum position, not by named constant: ordinal 0 applies codeSent, 2
        // applies codeRequestDeclined and any other applies codeRequestFailed. Reordering the
        // result-code enum would change these outcomes.
        int ordinal = this.response.resultCode.ordinal();
        ParentAccessLoginViewModel parentAccessLoginViewModel = this.viewModel;
        if (ordinal != 0) {
            parentAccessLoginViewModel.runOnMainThread(ordinal != 2 ? LoginStateReducer.codeRequestFailed : LoginStateReducer.codeRequestDeclined);
        } else {
            parentAccessLoginViewModel.runOnMainThread(LoginStateReducer.codeSent);
            // The token is emitted only on the ordinal 0 path; failed or declined requests publish
            // nothing to the channel.
            TokenReceived tokenReceived = new TokenReceived(this.token);
            ((EventChannel) parentAccessLoginViewModel.primary).emit(tokenReceived);
        }
        return Unit.INSTANCE;
    }
}
