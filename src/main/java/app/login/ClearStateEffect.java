/*
 * Coroutine body that, when run, sends the clearState reducer to the view model on the main thread
 * and then completes without ever suspending. invoke uses create to build a fresh copy bound to
 * the same view model and runs it once with a Unit result. create exists so that each launch gets
 * its own continuation while sharing the captured view model.
 */
package app.login;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // Rethrows if the coroutine was resumed with a failure, so the reducer is never applied
        // after an error.
        ResultKt.throwOnFailure($result);
        this.viewModel.runOnMainThread(LoginStateReducer.clearState);
        return Unit.INSTANCE;
    }
}
