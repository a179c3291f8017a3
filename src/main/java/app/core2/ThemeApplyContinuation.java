/*
 * Edit block for a DataStore preferences update. create stores the preferences being edited in
 * editor, and invoke casts its first argument to MutablePreferences before running the body on the
 * new instance. Running it again only rewrites the same key.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda taking the preferences being edited. It writes one int under "theme_key" and never
 * suspends.
 */
public final class ThemeApplyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. An instance made directly by the constructor has null here, and its body
     * would fail on set.
     */
    public Object editor;

    public ThemeApplyContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeApplyContinuation continuation2 = new ThemeApplyContinuation(2, continuation);
        continuation2.editor = obj;
        return continuation2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences fails the cast before any write.
        ThemeApplyContinuation continuation = (ThemeApplyContinuation) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferencesEditor = (MutablePreferences) this.editor;
        // set replaces any value already stored under "theme_key", so the key always ends up
        // holding this one fixed int.
        preferencesEditor.set(PreferencesKeys.intKey("theme_key"), Integer.valueOf(2131886548));
        return Unit.INSTANCE;
    }
}
