package management;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

/**
 * Whether this app manages the device, as its owner or as a profile owner.
 */
public final class ManagementState {
    public final Context context;

    public ManagementState(Context context) {
        this.context = context;
    }

    public boolean isManaged() {
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        String packageName = context.getPackageName();
        return manager.isDeviceOwnerApp(packageName) || manager.isProfileOwnerApp(packageName);
    }
}
