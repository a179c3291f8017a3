package app.login;

import app.channel.EventChannel;
import app.coroutine.ContinuationImpl;
import app.coroutine.continuation.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScope;
import app.function.Function2;
import app.result.VoidResponse;
import app.sidesheet.ResultKt;
import app.unit.Unit;

public final class CodeRequestEffect extends ContinuationImpl implements Function2 {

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
        ResultKt.checkFailure($result);
        int ordinal = this.response.resultCode.ordinal();
        ParentAccessLoginViewModel parentAccessLoginViewModel = this.viewModel;
        if (ordinal != 0) {
            parentAccessLoginViewModel.runOnMainThread(ordinal != 2 ? LoginStateReducer.codeRequestFailed : LoginStateReducer.codeRequestDeclined);
        } else {
            parentAccessLoginViewModel.runOnMainThread(LoginStateReducer.codeSent);
            TokenReceived tokenReceived = new TokenReceived(this.token);
            ((EventChannel) parentAccessLoginViewModel.primary).send(tokenReceived);
        }
        return Unit.INSTANCE;
    }
}
