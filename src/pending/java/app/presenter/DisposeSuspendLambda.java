/*
 * Coroutine body that runs a DispatchLambda once and completes with Unit without ever suspending.
 * invoke builds a fresh copy through create, runs invokeSuspend on it directly and returns Unit.
 */
package app.presenter;

import G9.Function0;
import G9.Function2;

import R9.CoroutineScope;

import t9.Unit;

import x9.Continuation;

import y9.CoroutineSingletons;

import app.coroutine.SuspendLambda;

public final class DisposeSuspendLambda extends SuspendLambda implements Function2 {
    public final Function0 function;

    public DisposeSuspendLambda(DispatchLambda function, Continuation completion) {
        super(2, completion);
        this.function = function;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DisposeSuspendLambda lambda = (DisposeSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, so the scope is not kept; every copy shares the same
        // function.
        return new DisposeSuspendLambda((DispatchLambda) function, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // R is called on the incoming result before the function runs; if R throws, the function
        // is not invoked.
        v7.a_2.R(result);
        function.invoke();
        return Unit.INSTANCE;
    }
}
