package status;

import android.content.Context;
import android.os.PowerManager;

import app.lifecycle.LifecycleMonitor;

import io.reactivex.rxjava3.core.Observable;

/**
 * The device's status for the automated vew (AutomatedViewSource's second stream), missing from
 * the tree and written from that caller: whether the screen is on now, then each change
 * (LifecycleMonitor). Guessed: the tree names only observeStatus(); a capture of a dark screen
 * shows nothing, so the schedule runs while the screen is on.
 */
public final class StatusProvider {
    public final Context context;

    public StatusProvider(Context context) {
        this.context = context;
    }

    public final Observable<Boolean> observeStatus() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return Observable.wrap(new LifecycleMonitor(context).events()).startWithItem(power.isInteractive());
    }
}
