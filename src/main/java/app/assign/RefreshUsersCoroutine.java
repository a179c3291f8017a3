/*
 * Coroutine body that runs DispatchLambda2, with variant 26 and bound to the view model, inside
 * the store's withIdentity, so it executes under the view model's identity. Nothing is returned or
 * emitted here; any effect comes from the lambda itself.
 */
package app.assign;

import app.core.DispatchLambda2;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshUsersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssignChildViewModel viewModel;

    public RefreshUsersCoroutine(AssignChildViewModel assignChildViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assignChildViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshUsersCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshUsersCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AssignChildViewModel assignChildViewModel = this.viewModel;
        // withIdentity's return value is discarded, and there is no suspension point, so the
        // coroutine completes as soon as this call returns.
        assignChildViewModel.identityProvider.withIdentity(assignChildViewModel.identity, new DispatchLambda2(26, assignChildViewModel));
        return Unit.INSTANCE;
    }
}
