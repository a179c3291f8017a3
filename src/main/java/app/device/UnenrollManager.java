package app.device;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import management.ManagementState;

/**
 * Gives up the management of this device.
 */
public final class UnenrollManager {
    public final Object managementState;

    /** The unenroll code that the dashboard shows, and when it was drawn (elapsed real time). */
    public String code;
    public long codeCreatedAt;

    public UnenrollManager(ManagementState managementState) {
        this.managementState = managementState;
    }

    /** Clears this app as device owner when it is one. */
    public void unenroll() {
        ManagementState state = (ManagementState) managementState;
        DevicePolicyManager manager = (DevicePolicyManager) state.context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        String packageName = state.context.getPackageName();
        if (manager.isDeviceOwnerApp(packageName)) {
            manager.clearDeviceOwnerApp(packageName);
        }
    }
}
