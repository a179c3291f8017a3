package app.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.functions.Function1;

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
    public static Observable registerReceiver(Subject subject, Context context, IntentFilter filter, BroadcastReceiver callback) {
        return Observable.using(() -> {
            context.registerReceiver(callback, filter, Context.RECEIVER_NOT_EXPORTED);
            return callback;
        }, receiver -> subject, receiver -> context.unregisterReceiver(receiver));
    }

    /**
     * The subject's values while it is observed; a receiver for the filter's broadcasts hands each
     * intent to the callback (which feeds the subject) meanwhile, and is unregistered when
     * observing ends.
     */
    public static Observable observeReceiver(Subject subject, Context context, IntentFilter filter, Function1 callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, android.content.Intent intent) {
                callback.invoke(intent);
            }
        };
        return registerReceiver(subject, context, filter, receiver);
    }
}
