/*
 * LiveData that re-renders its current value each time it gains an active observer and holds a
 * CompositeDisposable only while active. The subclass supplies render and createDisposables;
 * onInactive disposes the set and clears the field.
 */
package app.presenter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class StatefulPresenter extends MutableLiveData {
    public CompositeDisposable disposables;

    @Override
    protected void onActive() {
        // A value must already be set before the first observer becomes active, or checkNotNull
        // throws.
        Object state = getValue();
        Intrinsics.checkNotNull(state);
        // Observers receive the rendered state, not the raw stored one.
        setValue(render(state));
        // Calls dispose() on the old set before creating the new one, so only one set is held.
        CompositeDisposable previous = this.disposables;
        if (previous != null) {
            previous.dispose();
        }
        this.disposables = createDisposables();
    }

    @Override
    protected void onInactive() {
        CompositeDisposable previous = this.disposables;
        if (previous != null) {
            previous.dispose();
        }
        // Nulling the field lets the next onActive skip a second dispose of the old set.
        this.disposables = null;
    }

    public abstract CompositeDisposable createDisposables();

    public abstract Object render(Object state);
}
