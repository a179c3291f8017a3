/*
 * Collects RxJava disposables for one Lifecycle and disposes them all together when that lifecycle
 * reaches ON_DESTROY. The constructor registers a DisposeOnDestroyObserver that reads this
 * object's public lifecycle and disposables fields.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class Disposables implements LifecycleObserver {
    public final Lifecycle lifecycle;
    public final CompositeDisposable disposables;

    public Disposables(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        disposables = new CompositeDisposable();
        // Registering in the constructor ties cleanup to creation, so callers need no separate
        // setup call before adding items.
        lifecycle.addObserver(new DisposeOnDestroyObserver(this));
    }

    public final void addDisposables(Disposable... items) {
        for (Disposable disposable : items) {
            disposables.add(disposable);
        }
    }

    /**
     * Single-item form of addDisposables; an item added after ON_DESTROY is disposed at once,
     * since the CompositeDisposable is already disposed.
     */
    public final void add(Disposable disposable) {
        addDisposables(disposable);
    }
}
