/*
 * Coroutine body that shows a message on the login screen. When run, it sends a ShowMessageEvent
 * for the stored message id to the view model on the main thread and completes without suspending.
 * create copies the view model and message id into a new instance for each launch, and invoke runs
 * that copy once with a Unit result.
 */
package app.login;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.profile.ShowMessageEvent;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowMessageEffect extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // Rethrows if the coroutine was resumed with a failure, so no message is posted after an
        // error.
        ResultKt.throwOnFailure($result);
        this.viewModel.runOnMainThread(new ShowMessageEvent(this.messageId, 3));
        return Unit.INSTANCE;
    }
}
