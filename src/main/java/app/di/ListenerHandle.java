package app.di;

import android.app.AppOpsManager;

import io.reactivex.rxjava3.functions.Action;

/**
 * Unregisters a listener when a stream ends. Kind 2: an app-op watch (AppOpsChecker) from its
 * AppOpsManager.
 */
public final class ListenerHandle implements Action {
    public final Object owner;
    public final int kind;
    public final Object listener;

    public ListenerHandle(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((AppOpsManager) owner).stopWatchingMode((AppOpsManager.OnOpChangedListener) listener);
    }
}
