/*
 * Derives permission state from app-op watches and the merged SKU. observeCombined merges five
 * streams into PermissionState values, drops those without a SKU, unwraps the MergedSku and maps
 * it through two further steps. getPermissionStates turns one MergedSku, plus a fresh read of the
 * same four operations, into an ordered map from permission type to grant status.
 */
package app.permissions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.devices.PermissionStateCheck;
import app.device2.PermissionStatus2;
import app.device2.PermissionType;
import app.handlers.TaskDispatcher;
import app.rules.data.MergedSkuRepository;

import appmonitor.AppOpsChecker;

import app.model.MergedSku;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PermissionStateBuilder {
    public final AppOpsChecker appOpsCache;
    public final MergedSkuRepository mergedSkuCache;

    public PermissionStateBuilder(AppOpsChecker appOpsChecker, MergedSkuRepository mergedSkuRepository) {
        Intrinsics.checkNotNullParameter(appOpsChecker, "appOpsCache");
        Intrinsics.checkNotNullParameter(mergedSkuRepository, "mergedSkuCache");
        appOpsCache = appOpsChecker;
        mergedSkuCache = mergedSkuRepository;
    }

    /**
     * Maps need and grant to a status. Needed and granted gives GRANTED; needed alone gives
     * NOT_GRANTED; granted alone gives GRANTED_BUT_NOT_NEEDED. Neither gives null, which callers
     * treat as leaving the permission out.
     */
    public static PermissionStatus2 toGrantState(boolean needed, boolean granted) {
        if (needed) {
            return granted ? PermissionStatus2.GRANTED : PermissionStatus2.NOT_GRANTED;
        }
        if (granted) {
            return PermissionStatus2.GRANTED_BUT_NOT_NEEDED;
        }
        return null;
    }

    public final Observable observeCombined() {
        Observable projectMedia;
        Observable merged = mergedSkuCache.observeMergedSku();
        // From API 28 the operation is watched by its op string; older releases use a different
        // name and a different second argument.
        if (Build.VERSION.SDK_INT >= 28) {
            projectMedia = appOpsCache.watchAppOp("android:project_media", false);
        } else {
            projectMedia = appOpsCache.watchAppOp("OP_PROJECT_MEDIA", true);
        }
        Observable writeSettings = appOpsCache.watchAppOp("android:write_settings", false);
        Observable usage = appOpsCache.watchAppOp("android:get_usage_stats", false);
        Observable overlay = appOpsCache.watchAppOp("android:system_alert_window", false);
        SkuExtractor extractor = new SkuExtractor();
        // The combiner receives the latest values in this array order.
        Observable[] sources = {merged, projectMedia, writeSettings, usage, overlay};
        // combineLatestArray emits only once every source has produced a value, then again on each
        // change from any of them; subscription happens on the IO scheduler.
        Observable combined = Observable.combineLatestArray(sources, new TaskDispatcher(2, extractor), Observable.bufferSize()).subscribeOn(Schedulers.io());
        // The filter must come before the map, because MAPPER asserts that the SKU is present.
        return combined.filter(SkuExtractor.FILTER).map(SkuExtractor.MAPPER).map(new TaskDispatcher(26, this)).map(PermissionStateCheck.instance);
    }

    public final LinkedHashMap getPermissionStates(MergedSku syncState) {
        LinkedHashMap map = new LinkedHashMap();
        boolean needsProjectMedia = syncState.vewAutomated;
        Boolean isProjectMediaAllowed = appOpsCache.isProjectMediaAllowed();
        // A null answer counts as granted, and the three reads below do the same.
        boolean projectMediaGranted = isProjectMediaAllowed == null || isProjectMediaAllowed.booleanValue();
        Boolean usage = AppOpsChecker.checkOpWithDefaults(appOpsCache, "android:get_usage_stats", false, 6);
        boolean usageGranted = usage == null || usage.booleanValue();
        Boolean writeSettings = AppOpsChecker.checkOpWithDefaults(appOpsCache, "android:write_settings", false, 6);
        boolean writeSettingsGranted = writeSettings == null || writeSettings.booleanValue();
        Boolean overlay = AppOpsChecker.checkOpWithDefaults(appOpsCache, "android:system_alert_window", false, 6);
        boolean overlayGranted = overlay == null || overlay.booleanValue();
        // Only project media can be needed, taken from vewAutomated. The other three pass false,
        // so each is either GRANTED_BUT_NOT_NEEDED or absent. Example: vewAutomated true, project
        // media denied, overlay granted and the rest denied gives {PROJECT_MEDIA=NOT_GRANTED,
        // OVERLAY=GRANTED_BUT_NOT_NEEDED}, in insertion order.
        PermissionStatus2 grantStateOrNull = toGrantState(needsProjectMedia, projectMediaGranted);
        if (grantStateOrNull != null) {
            map.put(PermissionType.PROJECT_MEDIA, grantStateOrNull);
        }
        PermissionStatus2 grantStateOrNull2 = toGrantState(false, usageGranted);
        if (grantStateOrNull2 != null) {
            map.put(PermissionType.USAGE, grantStateOrNull2);
        }
        PermissionStatus2 grantStateOrNull3 = toGrantState(false, writeSettingsGranted);
        if (grantStateOrNull3 != null) {
            map.put(PermissionType.WRITE_SETTINGS, grantStateOrNull3);
        }
        PermissionStatus2 grantStateOrNull4 = toGrantState(false, overlayGranted);
        if (grantStateOrNull4 != null) {
            map.put(PermissionType.OVERLAY, grantStateOrNull4);
        }
        return map;
    }
}
