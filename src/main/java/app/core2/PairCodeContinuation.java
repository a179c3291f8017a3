/*
 * Coroutine body that pairs this device using a pair code delivered to PairingReceiver. It takes
 * the receiver's pairUseCase, wraps it with the code in a DevicePairingAction, and hands that to
 * CompatUtils.executeWithResult tagged SyncFailure.PAIR_CHILD_DEVICE. invoke builds a fresh
 * instance through create and runs the body straight away.
 */
package app.core2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import android.content.Intent;

import com.calsato.ourpactjr.PairingReceiver;

import app.devices.DeviceSyncContext;

import app.devices.DevicePairingAction;

import app.devices.SyncFailure;

import app.support.CompatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PairCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PairingReceiver receiver;
  public final Intent intent;
  public final String pairCode;

  public PairCodeContinuation(PairingReceiver pairingReceiver, Intent intent, String str, Continuation continuation) {
    super(2, continuation);

    this.receiver = pairingReceiver;
    this.intent = intent;
    this.pairCode = str;
  }

  @Override // SuspendLambda
  public final Continuation create(Object obj, Continuation continuation) {
    // Carries receiver, intent and code over to the new instance and drops the scope argument.
    return new PairCodeContinuation(this.receiver, this.intent, this.pairCode, (Continuation) continuation);
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    PairCodeContinuation continuation = (PairCodeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override // SuspendLambda
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // pairUseCase must be set on the receiver before this runs; otherwise the body throws
    // UninitializedPropertyAccessException naming it.
    DeviceSyncContext deviceSyncContext = this.receiver.pairUseCase;
    if (deviceSyncContext != null) {
      String pairCode = this.pairCode;
      // A null code fails here, before any pairing action is built.
      Intrinsics.checkNotNullParameter(pairCode, "pairCode");
      // The value returned by executeWithResult is discarded; the body returns Unit either way.
      CompatUtils.executeWithResult(SyncFailure.PAIR_CHILD_DEVICE, new DevicePairingAction(pairCode, deviceSyncContext));
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("pairUseCase");
    throw null;
  }
}
