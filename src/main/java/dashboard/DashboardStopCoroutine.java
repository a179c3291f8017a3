/*
 * Coroutine body that calls enforceManagementService once on NewDashboardFragment's serviceStarter
 * and finishes immediately. It is the NewDashboardFragment counterpart of ChildStopCoroutine and
 * follows the same single-run pattern without suspension points.
 */
package dashboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

public final class DashboardStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewDashboardFragment fragment;

    public DashboardStopCoroutine(NewDashboardFragment newDashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per invoke keeps each launch independent. It is created, run
        // synchronously inside the coroutine and discarded, and Unit goes back to the caller.
        DashboardStopCoroutine dashboardStopCoroutine = (DashboardStopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dashboardStopCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardStopCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when handed a failure result. The Unit that invoke passes always lets the
        // body continue.
        ResultKt.throwOnFailure(obj);
        // The call runs on the thread of whichever dispatcher started the coroutine, and no
        // context switch happens here.
        this.fragment.serviceStarter.enforceManagementService();
        return Unit.INSTANCE;
    }
}
