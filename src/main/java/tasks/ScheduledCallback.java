package tasks;

import app.di.AppOpsPermissionMonitor;
import app.logging.LoggerFacade;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 3: the app-ops permission monitor's hourly tick, which logs Play services' state again (the
 * identity and the ops are logged as they change).
 */
public final class ScheduledCallback implements Consumer {
    public final int kind;
    public final Object target;

    public ScheduledCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object tick) {
        AppOpsPermissionMonitor monitor = (AppOpsPermissionMonitor) target;
        LoggerFacade.logger.printFlag("google_play_enabled", monitor.playServicesCache.isGmsEnabled());
    }
}
