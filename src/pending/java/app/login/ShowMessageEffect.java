package app.login;

import app.coroutine.ContinuationImpl;
import app.coroutine.continuation.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScope;
import app.function.Function2;
import app.profile.ShowMessageEvent;
import app.sidesheet.ResultKt;
import app.unit.Unit;

public final class ShowMessageEffect extends ContinuationImpl implements Function2 {

    public final ParentAccessLoginViewModel viewModel;

    public final int messageId;

    public ShowMessageEffect(ParentAccessLoginViewModel parentAccessLoginViewModel, int messageId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = parentAccessLoginViewModel;
        this.messageId = messageId;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((ShowMessageEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageEffect(this.viewModel, this.messageId, continuation);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure($result);
        this.viewModel.runOnMainThread(new ShowMessageEvent(this.messageId, 3));
        return Unit.INSTANCE;
    }
}
