package devicepolicy;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDevicePolicyManager;

/**
 * Stand-in for the part of a phone's device-owner service (DevicePolicyManager) that Robolectric's
 * ShadowDevicePolicyManager leaves out: the device owner's writes of the device's global settings
 * (setGlobalSetting; the value goes to Settings.Global) and its giving up of the device
 * (clearDeviceOwnerApp). As on a phone, only the device owner may do either. Everything else is
 * Robolectric's shadow. Registered in robolectric.properties.
 */
@Implements(DevicePolicyManager.class)
public class DeviceOwnerPolicyManager extends ShadowDevicePolicyManager {

    @Implementation
    protected void setGlobalSetting(ComponentName admin, String setting, String value) {
        if (admin == null || !isDeviceOwnerApp(admin.getPackageName())) {
            throw new SecurityException("Admin " + admin + " is not the device owner");
        }
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), setting, value);
    }

    @Implementation
    protected void clearDeviceOwnerApp(String packageName) {
        if (!isDeviceOwnerApp(packageName)) {
            throw new SecurityException(packageName + " is not the device owner");
        }
        setDeviceOwner(null);
    }
}
