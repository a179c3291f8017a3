/*
 * A broadcast receiver whose behaviour is fixed by the mode passed at construction. UpdateManager
 * registers an unexported mode 0 instance for the install session's status broadcast, and that
 * mode hands the intent's extras to ExtrasHelper.handleExtras. Every other mode only turns a
 * matching action into an analytics event through ServiceLocator's provider.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import analytics.AnalyticsProvider;
import app.workers.ExtrasHelper;
import locator.ServiceLocator;

/**
 * In mode 0 receives the results of {@link
 * android.content.pm.PackageInstaller.Session#commit}; in any other mode it tracks the
 * supervision-complete broadcast.
 */
public final class InstallResultReceiver extends BroadcastReceiver {

    public final int mode;

    public InstallResultReceiver(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                // In mode 0, a null intent or an intent without extras is ignored without any
                // logging.
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        ExtrasHelper.handleExtras(extras);
                    }
                }
                break;
            default:
                if ("com.calsato.supervision.SUPERVISION_COMPLETE".equals(intent.getAction())) {
                    AnalyticsProvider provider = ServiceLocator.provider;
                    provider.logEvent("Onboarding Finished Pairing With Utility");
                }
                break;
        }
    }
}
