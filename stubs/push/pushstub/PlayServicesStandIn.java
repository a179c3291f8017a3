package pushstub;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Play services' availability check, which on a phone checks the installed Play
 * services' version and signature: a shadow of GoogleApiAvailability that answers SUCCESS while a
 * package com.google.android.gms is installed and enabled (a test installs one in Robolectric's
 * package manager) and SERVICE_MISSING otherwise, as a phone without Play services does.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesStandIn {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
