/*
 * A suspend lambda over the MutablePreferences of a Jetpack DataStore: it stores the given
 * ThemeItem's id as an Integer under the key named "theme_key". create puts the preferences
 * argument into L$0 on a new instance, and invokeSuspend reads it back from there. As a result,
 * the body only works on an instance built through create or invoke.
 */
package app.theme;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeItem config;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences without a null check.
     */
    public Object L$0;

    public SaveThemeCoroutine(ThemeItem config, Continuation completion) {
        super(2, completion);
        this.config = config;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((SaveThemeCoroutine)create((MutablePreferences)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        SaveThemeCoroutine coroutine = new SaveThemeCoroutine(config, p2);
        coroutine.L$0 = p1;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        MutablePreferences mutablePreferences = (MutablePreferences)L$0;
        // Builds the key directly instead of through intPreferencesKey, using the same name "theme_key".
        Preferences.Key key = new Preferences.Key("theme_key");
        int i = config.id;
        // Setting a key that already holds a value replaces it, so only the latest theme id is
        // kept.
        mutablePreferences.set(key, Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
