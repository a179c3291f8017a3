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

    /** Writes one of the device's global settings, as its owner. */
    public final void setGlobalSetting(String setting, String value) {
        devicePolicyManager.setGlobalSetting(admin(), setting, value);
    }

    /** Suspends or unsuspends the packages, as the device's owner. */
    public final String[] setPackagesSuspended(String[] packageNames, boolean suspended) {
        return devicePolicyManager.setPackagesSuspended(admin(), packageNames, suspended);
    }
}
