package app.presenter;

import T1.A_2;

import H9.Intrinsics;

import W8.CompositeDisposable;

public abstract class StatefulPresenter extends A_2 {
    public CompositeDisposable disposables;

    @Override
    public void g() {
        // Requires a non-null state; rendering happens before disposables are swapped.
        Object state = d();
        Intrinsics.checkNotNull(state);
        k(render(state));
        // Calls b() on the old set before creating the new one, so only one set is held.
        CompositeDisposable previous = this.disposables;
        if (previous != null) {
            previous.b();
        }
        this.disposables = createDisposables();
    }

    @Override
    public void h() {
        CompositeDisposable previous = this.disposables;
        if (previous != null) {
            previous.b();
        }
        // Nulled after release, so repeated calls do nothing further.
        this.disposables = null;
    }

    public abstract CompositeDisposable createDisposables();

    public abstract Object render(Object state);
}
