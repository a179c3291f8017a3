/*
 * Coroutine body that ChildDashboardFragment.onResume launches on GlobalScope. It calls
 * ensureWebFilterRunning on the fragment's controller once and finishes without suspending.
 */
package dashboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChildStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChildDashboardFragment dashboard;

    public ChildStartCoroutine(ChildDashboardFragment childDashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.dashboard = childDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance bound to the given continuation and runs its body at once,
        // so the instance passed to launch only acts as a template.
        ChildStartCoroutine childStartCoroutine = (ChildStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        childStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChildStartCoroutine(this.dashboard, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value. invoke passes Unit, so this does
        // nothing on the single run.
        ResultKt.throwOnFailure(obj);
        // Runs on the launching dispatcher's thread, which for the fragment's GlobalScope launch
        // is a background thread rather than the main thread.
        this.dashboard.serviceStarter.ensureWebFilterRunning();
        return Unit.INSTANCE;
    }
}
