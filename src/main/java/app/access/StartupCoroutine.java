/*
 * A suspend lambda that refreshes the installed-apps data once through InstalledAppsHelper.refresh
 * and never suspends. invoke builds a fresh instance through create and runs its body directly, so
 * it also works when called synchronously with null arguments, as StatusSyncTask does.
 */
package app.access;

import app.apps.InstalledAppsHelper;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StatusSyncTask task;

    public StartupCoroutine(StatusSyncTask statusSyncTask, Continuation completion) {
        super(2, completion);
        this.task = statusSyncTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A null scope casts without error, so invoke(null, null) is safe for the direct
        // synchronous call path.
        StartupCoroutine coroutine = (StartupCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupCoroutine(this.task, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, throwOnFailure rethrows it before any
        // refresh happens.
        ResultKt.throwOnFailure(result);
        // task.secondary must be a Context. Only the kind-1 StatusSyncTask constructor puts a
        // Context in secondary; kind 4 stores a WorkScheduler there.
        InstalledAppsHelper.refresh((Context) this.task.secondary);
        return Unit.INSTANCE;
    }
}
