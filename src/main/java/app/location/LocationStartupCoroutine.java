package app.location;

import app.access.StatusSyncTask;
import app.work.WorkScheduler;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The location-status monitor's start (StatusSyncTask kind 4): the location status is posted once,
 * before any change of the providers. This body never suspends.
 */
public final class LocationStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StatusSyncTask task;

    public LocationStartupCoroutine(StatusSyncTask statusSyncTask, Continuation completion) {
        super(2, completion);
        this.task = statusSyncTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LocationStartupCoroutine coroutine = (LocationStartupCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LocationStartupCoroutine(this.task, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Kind 4 keeps its WorkScheduler in secondary.
        ((WorkScheduler) this.task.secondary).schedulePostLocationStatus();
        return Unit.INSTANCE;
    }
}
