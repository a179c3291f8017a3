/*
 * RxJava Function that maps a map of PermissionStatus2 values to one Boolean, decided only by each
 * value's ordinal.
 */
package app.devices;

import app.device2.PermissionStatus2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class PermissionStateCheck implements io.reactivex.rxjava3.functions.Function {
    /**
     * Holds no state, so the one shared instance can serve every caller.
     */
    public static final PermissionStateCheck instance = new PermissionStateCheck();

    // true as soon as one permission is in a state other than the ones with ordinal 1 or 2
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "map");
        boolean z = false;
        // An empty map gives false; values with ordinals 1, 2, 5 stop the scan at 5 and give true.
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            int ordinal;
            do {
                if (!it.hasNext()) {
                    return z;
                }
                ordinal = ((PermissionStatus2) ((Map.Entry) it.next()).getValue()).ordinal();
            } while (ordinal == 1 || ordinal == 2);
            z = true;
        }
        return z;
    }
}
