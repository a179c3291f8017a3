package app.devices;

import app.core2.DeviceInfo2;
import app.dao.GeofenceEventDao;
import app.data.store.AccountStore;

import app.permissions.GmsPackageMonitor;
import app.permissions.PermissionStateBuilder;
import app.rules.data.AccessStateRepository;
import app.rules.data.ContextHolder;
import app.support.CompatUtils;

import data.remote.ClientHolder;

import usecase.PostLocationStatusUseCase;
import usecase.UpdateAccessStatePolicyUseCase;
import usecase.UpdateDeviceStatusUseCase;
import usecase.UpdateMessagingPolicyUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependencies that the DeviceSyncAction branches read: caches, identity, device info
 * and the remote API. It implements the device use-case interfaces of the build (the device
 * definition's waits with DeviceSyncAction kind 2 in src/pending). The device cache is the
 * Devices table's dao, the location settings' a context, the Play services' the package monitor.
 */
public final class DeviceSyncContext implements PostLocationStatusUseCase, UpdateAccessStatePolicyUseCase, UpdateMessagingPolicyUseCase, UpdateDeviceStatusUseCase {
    public final AccessStateRepository accessCache;
    public final GeofenceEventDao deviceCache;
    public final DeviceInfo2 deviceInfo;
    public final AccountStore identityProvider;
    public final ContextHolder locationSettingsCache;
    public final PermissionStateBuilder permissionCache;
    public final GmsPackageMonitor playServicesCache;
    public final ClientHolder remoteApi;

    /**
     * Every dependency is required. A null argument throws before any field is assigned.
     */
    public DeviceSyncContext(DeviceInfo2 deviceInfo, ClientHolder remoteApi, GeofenceEventDao deviceCache, AccessStateRepository accessCache,
            ContextHolder locationSettingsCache, GmsPackageMonitor playServicesCache, PermissionStateBuilder permissionCache,
            AccountStore identityProvider) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(remoteApi, "remoteApi");
        Intrinsics.checkNotNullParameter(deviceCache, "deviceCache");
        Intrinsics.checkNotNullParameter(accessCache, "accessCache");
        Intrinsics.checkNotNullParameter(locationSettingsCache, "locationSettingsCache");
        Intrinsics.checkNotNullParameter(playServicesCache, "playServicesCache");
        Intrinsics.checkNotNullParameter(permissionCache, "permissionCache");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        this.deviceInfo = deviceInfo;
        this.remoteApi = remoteApi;
        this.deviceCache = deviceCache;
        this.accessCache = accessCache;
        this.locationSettingsCache = locationSettingsCache;
        this.playServicesCache = playServicesCache;
        this.permissionCache = permissionCache;
        this.identityProvider = identityProvider;
    }

    /** Sends whether the phone's location is on (DeviceSyncAction kind 0); a failure is logged. */
    @Override
    public final void postLocationStatus() {
        CompatUtils.executeWithResult(SyncFailure.POST_LOCATION_STATUS_FAILED, new DeviceSyncAction(this, 0));
    }

    /** Sends whether the device can take push messages (DeviceSyncAction kind 3); a failure is logged. */
    @Override
    public final void updateMessagingPolicy() {
        CompatUtils.executeWithResult(SyncFailure.UPDATE_MESSAGING_POLICY_FAILED, new DeviceSyncAction(this, 3));
    }

    /** Sends the stored access state's policy (DeviceSyncAction kind 1); a failure is logged. */
    @Override
    public final void updateAccessStatePolicy() {
        CompatUtils.executeWithResult(SyncFailure.UPDATE_ACCESS_POLICY_FAILED, new DeviceSyncAction(this, 1));
    }

    /** Sends the device's status (DeviceSyncAction kind 4); a failure is logged. */
    @Override
    public final void updateDeviceStatus() {
        CompatUtils.executeWithResult(SyncFailure.UPDATE_DEVICE_STATUS_FAILED, new DeviceSyncAction(this, 4));
    }
}
