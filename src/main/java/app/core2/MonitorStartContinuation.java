/*
 * Coroutine body that starts three monitors from the application's providers in a fixed order:
 * device owner, then removal, then app-ops permission. create copies the application into a new
 * instance, and invoke runs the body at once and returns Unit. The body never suspends. Each
 * provider field must be set before this runs.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.di.RemovalHandler;

import kotlinx.coroutines.CoroutineScope;

import app.di.DeviceAdminMonitor;

import app.di.AppOpsPermissionMonitor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import javax.inject.Provider;

import com.calsato.ourpactjr.OurPactJrApplication;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public MonitorStartContinuation(OurPactJrApplication ourPactJrApplication, Continuation continuation) {
    super(2, continuation);

    application = ourPactJrApplication;
  }

  public final OurPactJrApplication application;

  @Override // SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    return new MonitorStartContinuation(application, (Continuation) continuation);
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    // The scope argument only satisfies the signature; the new instance keeps just the
    // application.
    MonitorStartContinuation continuation = (MonitorStartContinuation) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override // SuspendLambda
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the value resumed with holds a failure, before any monitor starts.
    ResultKt.throwOnFailure(obj);
    Provider useCase = this.application.deviceOwnerMonitor;
    // A missing provider throws UninitializedPropertyAccessException naming it. Monitors already
    // started by then stay started, so a missing loggingMonitor still leaves the first two
    // running.
    if (useCase != null) {
      ((DeviceAdminMonitor) useCase.get()).start();
      Provider useCase2 = this.application.removalMonitor;
      if (useCase2 != null) {
        ((RemovalHandler) useCase2.get()).start();
        Provider useCase3 = this.application.loggingMonitor;
        if (useCase3 != null) {
          ((AppOpsPermissionMonitor) useCase3.get()).start();
          return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggingMonitor");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("removalMonitor");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("deviceOwnerMonitor");
    throw null;
  }
}
