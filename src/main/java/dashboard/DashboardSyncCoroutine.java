/*
 * Coroutine body that starts observeSync once on NewDashboardFragment's sync gateway and returns
 * Unit without suspending. It matches ChildSyncCoroutine for the newer fragment, including the
 * cast of the gateway to SyncRepository.
 */
package dashboard;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import app.sync.SyncRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DashboardSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewDashboardFragment fragment;

    public DashboardSyncCoroutine(NewDashboardFragment newDashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new coroutine instance tied to the continuation and runs it at once.
        // Each launch therefore starts from its own object, and the caller receives Unit.
        DashboardSyncCoroutine dashboardSyncCoroutine = (DashboardSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dashboardSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardSyncCoroutine(this.fragment, continuation);
    }

    /**
     * Requires syncUseCase to be a SyncRepository; any other SyncGateway throws
     * ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Because invoke supplies Unit as the result, this check is a no-op unless a failure is
        // passed in directly.
        ResultKt.throwOnFailure(obj);
        ((SyncRepository) this.fragment.syncUseCase).observeSync();
        return Unit.INSTANCE;
    }
}
