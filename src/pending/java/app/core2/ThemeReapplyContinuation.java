/*
 * Preferences edit block built on PreferencesEditor and PreferenceKeys. create stores the editor,
 * invoke casts the first argument and runs the body at once, and the body puts one fixed int under
 * "theme_key" without suspending.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import prefs.PreferenceKeys;

import datastore.PreferencesEditor;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThemeReapplyContinuation extends SuspendLambda implements Function2 {
    /**
     * Filled only by create. The body casts it to PreferencesEditor, so a constructor-built
     * instance has nothing to write to.
     */
    public Object editor;

    public ThemeReapplyContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeReapplyContinuation continuation2 = new ThemeReapplyContinuation(2, continuation);
        continuation2.editor = obj;
        return continuation2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-PreferencesEditor first argument fails the cast before the body runs.
        ThemeReapplyContinuation continuation = (ThemeReapplyContinuation) create((PreferencesEditor) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.editor;
        // Writing the same constant again leaves "theme_key" unchanged, so repeated runs are
        // harmless.
        preferencesEditor.put(PreferenceKeys.intKey("theme_key"), Integer.valueOf(2131886548));
        return Unit.INSTANCE;
    }
}
