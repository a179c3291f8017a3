/*
 * Wraps MeasurementManager in methods that take a Kotlin Continuation. getStatus, registerSource
 * and registerTrigger each build a g_2 from the caller's continuation and call t() on it. Each
 * then starts the platform call with a DirectExecutor and a p1.d_2 built from that g_2, and
 * returns what s() yields. The manager is looked up once in the constructor and shared by all
 * calls.
 */
package measurement;

import R9.g_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MeasurementClient {
    public final MeasurementManager mMeasurementManager;

    public MeasurementClient(Context context) {
        // The Class overload of getSystemService is used, and the result is cast and kept for
        // every later call.
        Object systemService = context.getSystemService(MeasurementManager.class);
        this.mMeasurementManager = (MeasurementManager) systemService;
    }

    public Object registerWebSource(DismissedEvent registrationRequest, Continuation<? super Unit> $completion) {
        new g_2(1, Sa.d_2.y($completion)).t();
        DeletionRequests.newDeletionRequestBuilder();
        throw null;
    }

    public Object getStatus(Continuation<? super Integer> $completion) {
        g_2 continuation = new g_2(1, Sa.d_2.y($completion));
        continuation.t();
        DirectExecutor executor = new DirectExecutor(0);
        mMeasurementManager.getMeasurementApiStatus(executor, new p1.d_2(continuation));
        // Returned unchanged, so the caller receives either the suspension marker or the status
        // value itself.
        Object $result = continuation.s();
        return $result;
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> $completion) {
        g_2 continuation = new g_2(1, Sa.d_2.y($completion));
        continuation.t();
        DirectExecutor executor = new DirectExecutor(0);
        mMeasurementManager.registerSource(attributionSource, inputEvent, executor, new p1.d_2(continuation));
        Object $result = continuation.s();
        // The suspension marker must pass through untouched so the caller suspends; any completed
        // value is replaced by Unit.INSTANCE to match the declared Unit result.
        return $result == CoroutineSingletons.COROUTINE_SUSPENDED ? $result : Unit.INSTANCE;
    }

    public Object registerTrigger(Uri trigger, Continuation<? super Unit> $completion) {
        g_2 continuation = new g_2(1, Sa.d_2.y($completion));
        continuation.t();
        DirectExecutor executor = new DirectExecutor(0);
        mMeasurementManager.registerTrigger(trigger, executor, new p1.d_2(continuation));
        Object $result = continuation.s();
        // Same mapping as registerSource: the suspension marker passes through, and anything else
        // becomes Unit.INSTANCE.
        return $result == CoroutineSingletons.COROUTINE_SUSPENDED ? $result : Unit.INSTANCE;
    }

    public Object deleteRegistrations(DeletionParams deletionRequest, Continuation<? super Unit> $completion) {
        new g_2(1, Sa.d_2.y($completion)).t();
        DeletionRequests.unsupportedDelete();
        throw null;
    }

    public Object registerAppTrigger(AppTriggerParams request, Continuation<? super Unit> $completion) {
        new g_2(1, Sa.d_2.y($completion)).t();
        DeletionRequests.unsupportedRegister();
        throw null;
    }

}
