/*
 * Finishes unpairing after UnpairCoroutine has cleared account data. It reads the child device id
 * and asks the account store to run a TaskRouter with the view model's parent identity. The body
 * does not suspend, so a single invokeSuspend call does all the work.
 */
package app.parentaccess.remove;

import app.account.ChildIdentity;
import app.account.Identity;
import app.data.store.AccountStore;
import app.tasks.TaskRouter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UnpairParentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Identity childIdentity;
    public final ParentAccessRemovalViewModel viewModel;

    public UnpairParentCoroutine(ChildIdentity childIdentity, ParentAccessRemovalViewModel parentAccessRemovalViewModel, Continuation continuation) {
        super(2, continuation);
        this.childIdentity = childIdentity;
        this.viewModel = parentAccessRemovalViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParentAccessRemovalViewModel parentAccessRemovalViewModel = this.viewModel;
        // create ignores the scope argument. The field is declared as Identity, but the
        // constructor accepts only ChildIdentity, so the cast back holds.
        return new UnpairParentCoroutine((ChildIdentity) this.childIdentity, parentAccessRemovalViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnpairParentCoroutine unpairParentCoroutine = (UnpairParentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend returns. The body never suspends, so no
        // result is dropped.
        unpairParentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The device id comes from the child identity captured at launch, not from a fresh load.
        final String childDeviceId = ((ChildIdentity) this.childIdentity).deviceId;
        ParentAccessRemovalViewModel viewModel = this.viewModel;
        AccountStore accountStore = viewModel.identityProvider;
        Identity identity = viewModel.parentIdentity;
        // TaskRouter receives the view model, the selector 23 and the child device id. The work it
        // does is decided inside TaskRouter.
        accountStore.withIdentity(identity, new TaskRouter(viewModel, 23, childDeviceId));
        return Unit.INSTANCE;
    }
}
