/*
 * Coroutine body held by a DashboardPresenter that hands the stateless ResetBindingFunction to
 * that presenter's runOnMainThread. It shares the create-then-run shape of the dashboard
 * coroutines, so one launch means one fresh instance and one call.
 */
package dashboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once, passing ResetBindingFunction to runOnMainThread, and returns unit without suspending.
 */
public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DashboardPresenter presenter;

    public ToggleCoroutine(DashboardPresenter dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a new instance bound to the supplied continuation and runs it
        // synchronously, so the instance given to launch is never run itself.
        ToggleCoroutine toggleCoroutine = (ToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure is rethrown only if one is passed in. invoke passes Unit, so the body always
        // reaches the presenter call.
        ResultKt.throwOnFailure(obj);
        DashboardPresenter dashboardViewModel = this.presenter;
        // The singleton is reused on every run, so nothing is allocated for the function and no
        // state carries over between runs.
        ResetBindingFunction resetBindingFunction = ResetBindingFunction.INSTANCE;
        dashboardViewModel.runOnMainThread(resetBindingFunction);
        return Unit.INSTANCE;
    }
}
