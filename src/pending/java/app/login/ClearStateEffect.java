package app.login;

import app.coroutine.ContinuationImpl;
import app.coroutine.continuation.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScope;
import app.function.Function2;
import app.sidesheet.ResultKt;
import app.unit.Unit;

public final class ClearStateEffect extends ContinuationImpl implements Function2 {

    public final ParentAccessLoginViewModel viewModel;

    public ClearStateEffect(ParentAccessLoginViewModel parentAccessLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = parentAccessLoginViewModel;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((ClearStateEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ClearStateEffect(this.viewModel, continuation);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure($result);
        this.viewModel.runOnMainThread(LoginStateReducer.clearState);
        return Unit.INSTANCE;
    }
}
