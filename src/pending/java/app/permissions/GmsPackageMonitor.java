package app.permissions;

import intrinsics.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.workers.ExtrasHelper;

import requests.AdminRequestHandler;

import operators.ObservableWrapper;
import operators.ReceiverObservable;

import callbacks.DispatchCallback;

public final class GmsPackageMonitor {
    public final Context context;
    public final IntentFilter packageFilter;

    public GmsPackageMonitor(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        context = context2;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        // Package broadcasts carry a package: data URI, so a filter without this scheme would not
        // receive them.
        intentFilter.addDataScheme("package");
        packageFilter = intentFilter;
    }

    /**
     * Returns false both when the package is missing and when it is disabled.
     */
    public final boolean isGmsEnabled() {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public final ObservableWrapper observePackageChanges() {
        // The current state is read once, when the stream is built, not on each subscription.
        AdminRequestHandler initial = AdminRequestHandler.withValue(isGmsEnabled());
        DispatchCallback callback = new DispatchCallback(initial, 4, this);
        ReceiverObservable changes = ExtrasHelper.observeBroadcasts(initial, context, packageFilter, callback);
        return new ObservableWrapper(changes);
    }
}
