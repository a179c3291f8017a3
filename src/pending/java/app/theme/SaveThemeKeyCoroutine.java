/*
 * A two-argument suspend lambda. Its body takes the K1.b_2 that create stored in L$0 and calls its
 * d method with G7.b_2.y("theme_key") and the fixed Integer 2131886548. invoke builds a fresh
 * instance through create and runs that instance, so L$0 is set before the body reads it.
 */
package app.theme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveThemeKeyCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((SaveThemeKeyCoroutine)create((K1.b_2)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveThemeKeyCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        v7.a_2.R(param1);
        K1.b_2 preferences = (K1.b_2)L$0;
        // The value is the same constant on every run; it is taken from no argument.
        preferences.d(G7.b_2.y("theme_key"), new Integer(2131886548));
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches invoke's two parameters.
        SaveThemeKeyCoroutine coroutine = new SaveThemeKeyCoroutine(2, completion);
        coroutine.L$0 = value;
        return coroutine;
    }
}
