package app.rules.data;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;

/**
 * Whether this app is the device's owner (the device admin that may enforce the rules): read from
 * the DevicePolicyManager on subscription and again each time the device owner changes (the
 * system's DEVICE_OWNER_CHANGED, or this app's DEVICE_ADMIN_CHANGED after it gave the device up).
 */
public final class AdminCache {
    public final Context context;

    public AdminCache(Context context) {
        this.context = context;
    }

    public final Observable observe() {
        Observable changes = Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    emitter.onNext(intent);
                }
            };
            IntentFilter filter = new IntentFilter(DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED);
            filter.addAction("com.examplevendor.supervision.DEVICE_ADMIN_CHANGED");
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        });
        return changes.startWithItem(Boolean.TRUE)
                .map(change -> ((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE))
                        .isDeviceOwnerApp(context.getPackageName()))
                .distinctUntilChanged();
    }
}
