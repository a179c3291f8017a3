package app.management;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;

import com.calsato.ourpactjr.service.ManagementService;
import com.calsato.ourpactjr.service.WebFilterService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Starts and keeps the management service (ManagementService), which runs the device's monitors
 * through its lifecycle while the phone is paired.
 */
public final class ManagementServiceController {
    public final Context context;
    public final ServiceLifecycle lifecycle;

    public ManagementServiceController(Context context, ServiceLifecycle lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
    }

    /**
     * Enables the service again where an unpairing disabled it, and starts it. A start while it
     * runs reaches the running service, whose lifecycle starts the monitors once.
     */
    public final void enforceManagementService() {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, ManagementService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        context.startForegroundService(new Intent(context, ManagementService.class));
    }

    /**
     * Makes sure that the web filter runs where it may: with the VPN consent given, it starts the
     * web filter's service, which follows the directives and stops itself when they want no filter.
     */
    public final void ensureWebFilterRunning() {
        if (VpnService.prepare(context) == null) {
            context.startService(new Intent(context, WebFilterService.class));
        }
    }

    /** Stops the monitors (the lifecycle's stop), blocking until they are stopped. */
    public final void shutdown() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new StopLifecycleJob(lifecycle).invoke(continuation));
    }
}
