/*
 * Coroutine body that ChildDashboardFragment.onStart launches next to the stop job. It starts
 * observeSync on the fragment's sync gateway and completes without suspending.
 */
package dashboard;

import app.sync.SyncRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChildSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChildDashboardFragment dashboard;

    public ChildSyncCoroutine(ChildDashboardFragment childDashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.dashboard = childDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance created for this continuation runs straight away. Any value from
        // invokeSuspend is dropped, and Unit is what launch sees.
        ChildSyncCoroutine childSyncCoroutine = (ChildSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        childSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChildSyncCoroutine(this.dashboard, continuation);
    }

    /**
     * Requires syncUseCase to be a SyncRepository; any other SyncGateway throws
     * ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is the only value invoke passes in, so this check never throws on the single run.
        // It fires only if a failure result is supplied directly.
        ResultKt.throwOnFailure(obj);
        ((SyncRepository) this.dashboard.syncUseCase).observeSync();
        return Unit.INSTANCE;
    }
}
