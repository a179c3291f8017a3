package app.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * The device's wake and sleep: whether the screen is on, each time it turns on (true) or off
 * (false).
 */
public final class LifecycleMonitor {
    public final Context context;

    public LifecycleMonitor(Context context) {
        this.context = context;
    }

    /** The screen's changes while observed. */
    public final ObservableSource events() {
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    emitter.onNext(Intent.ACTION_SCREEN_ON.equals(intent.getAction()));
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        });
    }
}
