package A0;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

/**
 * The device owner's monitor calls k() on Android 8 and later, right after it sets the support
 * messages. The tree holds no other caller and no body of it, so which DevicePolicyManager call it
 * stood for is unknown: it does nothing here.
 */
public final class a_2 {
    private a_2() {
    }

    public static void k(DevicePolicyManager devicePolicyManager, ComponentName admin) {
    }
}
