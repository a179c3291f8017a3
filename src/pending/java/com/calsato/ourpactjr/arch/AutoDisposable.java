/*
 * Collects RxJava disposables and disposes them together when the lifecycle passed in is
 * destroyed. The constructor registers an anonymous observer whose ON_DESTROY handler disposes the
 * shared CompositeDisposable and then detaches itself. Callers therefore only need to pass each
 * subscription to addDisposables.
 */
package com.calsato.ourpactjr.arch;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds disposables and disposes all of them once the given lifecycle is destroyed.
 */
public final class AutoDisposable implements LifecycleObserver {
    public final Lifecycle lifecycle;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AutoDisposable(@NonNull Lifecycle lifecycle){
        this.lifecycle = lifecycle;
        this.lifecycle.a(new LifecycleObserver(){
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                disposables.dispose();
                // removes this observer from the registry
                ((LifecycleRegistry) AutoDisposable.this.lifecycle).a_4.m(this);
            }
        });
    }

    /**
     * Accepts any number of disposables, including none, in which case the loop does nothing.
     */
    public final void addDisposables(@NonNull Disposable... disposables) {
        for (Disposable disposable : disposables) {
            this.disposables.c(disposable);
        }
    }
}
