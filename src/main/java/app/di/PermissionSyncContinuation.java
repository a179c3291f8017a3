/*
 * Coroutine body launched by applyLocationPermission. It carries the monitor, is rebuilt by create
 * for each start, and its single step calls enforceManagementService on the monitor's service
 * starter. It never suspends, so invokeSuspend finishes in one pass and returns Unit.
 */
package app.di;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PermissionSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LocationPermissionMonitor monitor;

   public PermissionSyncContinuation(LocationPermissionMonitor locationPermissionMonitor, Continuation continuation) {
      super(2, continuation);
      this.monitor = locationPermissionMonitor;
   }

   @Override // functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      // Builds a fresh instance bound to the given continuation and runs its body directly,
      // returning Unit whatever the body returns.
      PermissionSyncContinuation permissionSyncContinuation = (PermissionSyncContinuation) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      permissionSyncContinuation.invokeSuspend(unit);
      return unit;
   }

   @Override // coroutines.impl.SuspendLambda
   public final Continuation create(Object obj, Continuation continuation) {
      return new PermissionSyncContinuation(this.monitor, continuation);
   }

   @Override // coroutines.impl.SuspendLambda
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure result, before any work is done.
      ResultKt.throwOnFailure(obj);
      this.monitor.serviceStarter.enforceManagementService();
      return Unit.INSTANCE;
   }
}
