package app.device;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that unenrolls the device.
 */
public final class ManagementUnenrollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnenrollManager manager;

    public ManagementUnenrollTask(UnenrollManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ManagementUnenrollTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ManagementUnenrollTask(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        manager.unenroll();
        return Unit.INSTANCE;
    }
}
