package app.usecase;

import android.content.Context;
import android.content.Intent;

import com.calsato.ourpactjr.service.ManagementService;

/**
 * Wakes the management service, which holds the device's push and realtime channels: a start
 * reaches the running service (its lifecycle starts the monitors once) or starts it again.
 */
public final class WakeUpPushServiceUseCase {
    public final Context context;

    public WakeUpPushServiceUseCase(Context context) {
        this.context = context;
    }

    public final void execute() {
        context.startForegroundService(new Intent(context, ManagementService.class));
    }
}
