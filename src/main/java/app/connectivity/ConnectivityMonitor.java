package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import appmonitor.NetworkStateCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Whether the device has a connected network now, and its changes. */
public final class ConnectivityMonitor {
    public final Context context;

    public ConnectivityMonitor(Context context) {
        this.context = context;
    }

    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public final boolean currentState() {
        return isConnected();
    }

    /** What NetworkStateCallback reads on each change. */
    public final Boolean check() {
        return isConnected();
    }

    /** The current state, then the state after each change, while subscribed. */
    public final Observable<Boolean> connectivityChanges() {
        return Observable.defer(() -> {
            BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(isConnected());
            NetworkStateCallback callback = new NetworkStateCallback(subject, this);
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
            return subject.doOnDispose(() -> manager.unregisterNetworkCallback(callback));
        });
    }
}
