/*
 * Coroutine body that only reads Flowable.bufferSize and returns Unit without suspending. The
 * value read is discarded. invoke builds a new instance through create and runs it right away.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import io.reactivex.rxjava3.core.Flowable;

public final class SkuInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public SkuInitContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Always builds an arity-2 instance, whatever arity the constructor received, and ignores
        // the scope argument.
        return new SkuInitContinuation(2, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SkuInitContinuation continuation = (SkuInitContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reading the buffer size makes sure RxJava is initialized on this coroutine.
        int bufferSize = Flowable.bufferSize();
        return Unit.INSTANCE;
    }
}
