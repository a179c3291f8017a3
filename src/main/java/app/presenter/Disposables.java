package app.presenter;

import H9.Intrinsics;

import W8.CompositeDisposable;
import W8.Disposable;

import T1.Lifecycle;
import T1.LifecycleObserver;

/**
 * Collects disposables that are all disposed together when the given lifecycle is destroyed.
 */
public final class Disposables implements LifecycleObserver {
    public final Lifecycle lifecycle;
    public final CompositeDisposable disposables;

    public Disposables(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        disposables = new CompositeDisposable(0);
        // Each instance registers its own destroy observer here, which needs the fields above
        // already set.
        lifecycle.addObserver(new DisposeOnDestroyObserver(this));
    }

    /**
     * Adds items in argument order; an empty call adds nothing.
     */
    public final void addDisposables(Disposable... items) {
        for (Disposable disposable : items) {
            disposables.add(disposable);
        }
    }
}
