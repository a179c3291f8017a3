/*
 * Coroutine block that opens a named file from the app's assets and returns the open stream.
 * invoke builds a fresh instance through create, which copies the holder and file name onto the
 * new continuation, then runs invokeSuspend once with Unit; the body never suspends.
 */
package app.dao;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.screentime.TypedHolder;

public final class AssetOpenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its primary slot must hold an Android Context, since invokeSuspend casts it before calling
     * getAssets().
     */
    public final TypedHolder context;
    public final String fileName;

    public AssetOpenAction(TypedHolder typedHolder, String fileName, Continuation continuation) {
        super(2, continuation);
        this.context = typedHolder;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AssetOpenAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AssetOpenAction(this.context, this.fileName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result handed in on resumption is thrown here before any asset is opened.
            ResultKt.throwOnFailure(result);
            return ((Context) this.context.primary).getAssets().open(fileName);
        } catch (Throwable thrown) {
            // Any error from open, such as the checked IOException for a missing file, escapes as
            // the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
