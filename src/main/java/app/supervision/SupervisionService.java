package app.supervision;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import supervision.SupervisionClient;

/**
 * The supervision client of a phone: what this app may do as the device's owner, through the
 * DevicePolicyManager, as the app's device admin.
 */
public final class SupervisionService implements SupervisionClient {
    public final Context context;
    public final DevicePolicyManager devicePolicyManager;

    public SupervisionService(Context context) {
        this.context = context;
        this.devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    /** This app's active device admin, or null when it has none. */
    public final ComponentName admin() {
        List<ComponentName> admins = devicePolicyManager.getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                if (admin.getPackageName().equals(context.getPackageName())) {
                    return admin;
                }
            }
        }
        return null;
    }

    /** Whether this app is the device's owner (the device is supervised). */
    public final boolean isSupervised() {
        return devicePolicyManager.isDeviceOwnerApp(context.getPackageName());
    }

    /** Writes one of the device's global settings, as its owner. */
    public final void setGlobalSetting(String setting, String value) {
        devicePolicyManager.setGlobalSetting(admin(), setting, value);
    }

    /** Suspends or unsuspends the packages, as the device's owner. */
    public final String[] setPackagesSuspended(String[] packageNames, boolean suspended) {
        return devicePolicyManager.setPackagesSuspended(admin(), packageNames, suspended);
    }

    public final DevicePolicyManager devicePolicyManager() {
        return devicePolicyManager;
    }

    /** Sets a user restriction of the device, as its owner. */
    public final void addRestriction(String restriction) {
        devicePolicyManager.addUserRestriction(admin(), restriction);
    }

    /** Clears a user restriction of the device, as its owner. */
    public final void clearRestriction(String restriction) {
        devicePolicyManager.clearUserRestriction(admin(), restriction);
    }

    /** Sets this app's grant state of a runtime permission, as the device's owner. */
    public final void setPermissionGrantState(int grantState, String permission) {
        devicePolicyManager.setPermissionGrantState(admin(), context.getPackageName(), permission, grantState);
    }

    /** Keeps the device's time on the network's (auto time required), or lets it be changed. */
    public final void restrictNetworkTime(boolean restricted) {
        devicePolicyManager.setAutoTimeRequired(admin(), restricted);
    }
}
