/*
 * Reports whether the com.google.android.gms package is installed and enabled, and publishes that
 * flag as a stream. The constructor builds a filter for package-changed broadcasts.
 * observePackageChanges seeds a subject with the current flag and re-queries the package manager
 * each time such a broadcast arrives.
 */
package app.permissions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import android.content.BroadcastReceiver;
import android.content.Intent;

import app.workers.ReceiverObservables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class GmsPackageMonitor {
    public final Context context;
    public final IntentFilter packageFilter;

    public GmsPackageMonitor(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        context = context2;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        // Package broadcasts carry a package: URI, and a filter with no data scheme matches only
        // intents that have no data, so without this line no broadcast would match.
        intentFilter.addDataScheme("package");
        packageFilter = intentFilter;
    }

    public final boolean isGmsEnabled() {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public final Observable observePackageChanges() {
        BehaviorSubject initial = BehaviorSubject.createDefault(isGmsEnabled());
        BroadcastReceiver callback = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // The filter is not limited to one package, so any package change triggers a
                // re-check, and an unchanged flag is emitted again.
                initial.onNext(isGmsEnabled());
            }
        };
        Observable changes = ReceiverObservables.registerReceiver(initial, context, packageFilter, callback);
        return changes.hide();
    }
}
