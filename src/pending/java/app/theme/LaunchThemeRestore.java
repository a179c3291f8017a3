package app.theme;

import R9.B_2;
import R9.J_2;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts RestoreThemeBlock for the context and returns Unit without waiting for it.
 */
public final class LaunchThemeRestore extends SuspendLambda implements Function2 {
    public final Context context;
    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((LaunchThemeRestore)create((CoroutineScope)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    public LaunchThemeRestore(W9.e_2 scope, Context context, Continuation completion) {
        this.scope = scope;
        this.context = context;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // The scope argument p1 is ignored. The copy keeps the scope captured at construction.
        return new LaunchThemeRestore((W9.e_2)this.scope, this.context, p2);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v7.a_2.R(p1);
        // Uses the stored scope and J_2.b. A new RestoreThemeBlock, with a null continuation, is
        // built on each run.
        B_2.u(scope, J_2.b, null, new RestoreThemeBlock(context, null), 2);
        return Unit.INSTANCE;
    }
}
