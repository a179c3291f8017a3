/*
 * A suspend lambda that starts a second coroutine on the IO dispatcher in a stored scope, running
 * RestoreThemeBlock with the stored Context, and then returns without waiting for it. invoke
 * builds a fresh instance through create and runs that instance; create copies scope and context
 * onto it.
 */
package app.theme;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchThemeRestore extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The scope passed in here only goes to create, which ignores it, so launch always uses
        // the scope given to the constructor.
        return ((LaunchThemeRestore)create((CoroutineScope)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    public LaunchThemeRestore(CoroutineScope scope, Context context, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new LaunchThemeRestore(this.scope, this.context, p2);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result delivered to the body is rethrown here, before launch is reached.
        ResultKt.throwOnFailure(p1);
        // Uses the stored scope and the IO dispatcher. A new RestoreThemeBlock, with a null continuation, is
        // built on each run.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestoreThemeBlock(context, null));
        return Unit.INSTANCE;
    }
}
