package app.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Observables fed by broadcasts.
 */
public final class ReceiverObservables {

    private ReceiverObservables() {
    }

    /**
     * The subject's values while it is observed; the callback is registered for the filter's
     * broadcasts meanwhile (it feeds the subject) and unregistered when observing ends.
     */
    public static Observable registerReceiver(BehaviorSubject subject, Context context, IntentFilter filter, BroadcastReceiver callback) {
        return Observable.using(() -> {
            context.registerReceiver(callback, filter, Context.RECEIVER_NOT_EXPORTED);
            return callback;
        }, receiver -> subject, receiver -> context.unregisterReceiver(receiver));
    }
}
