/*
 * Lifecycle observer that, on ON_DESTROY, disposes the owning Disposables' CompositeDisposable and
 * then unregisters itself from that owner's lifecycle, so the cleanup runs once.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DisposeOnDestroyObserver implements LifecycleObserver {
    public final Disposables owner;

    public DisposeOnDestroyObserver(Disposables owner) {
        this.owner = owner;
    }

    @OnLifecycleEvent(Event.ON_DESTROY)
    public final void onDestroy() {
        Disposables self = owner;
        self.disposables.dispose();
        self.lifecycle.removeObserver(this);
    }
}
