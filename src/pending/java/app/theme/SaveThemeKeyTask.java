/*
 * A two-argument suspend lambda with the same body as SaveThemeKeyCoroutine. It passes
 * G7.b_2.y("theme_key") and the fixed Integer 2131886548 to the d method of the K1.b_2 held in
 * L$0. create must run first to fill L$0, which invoke ensures by running the new instance.
 */
package app.theme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveThemeKeyTask extends SuspendLambda implements Function2 {
    public Object L$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveThemeKeyTask)this.create((K1.b_2)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveThemeKeyTask(int p1, Continuation p2) {
        super(p1, p2);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // Each create returns a new instance, so concurrent runs do not share L$0.
        SaveThemeKeyTask saveThemeKeyTask = new SaveThemeKeyTask(2, p2);
        saveThemeKeyTask.L$0 = p1;
        return saveThemeKeyTask;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v7.a_2.R(p1);
        K1.b_2 mutablePreferences = (K1.b_2)this.L$0;
        K1.e_2 preferencesKey = G7.b_2.y("theme_key");
        // The stored value never varies with the input.
        mutablePreferences.d(preferencesKey, new Integer(2131886548));
        return Unit.INSTANCE;
    }
}
