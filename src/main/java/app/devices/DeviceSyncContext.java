package app.devices;

import app.core2.DeviceInfo2;
import app.data.store.AccountStore;

import app.permissions.PermissionStateBuilder;
import app.rules.data.AccessStateRepository;
import app.support.CompatUtils;

import data.remote.ClientHolder;

import usecase.UpdateAccessStatePolicyUseCase;
import usecase.UpdateDeviceStatusUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependencies that the device actions read: identity, device info and the remote API.
 * The build holds what pairing reads, the access policy's use case (with the access state) and
 * the device status's (with the permissions); the other caches and the other three device use
 * cases of DeviceSyncAction wait in src/pending/java/app/devices/DeviceSyncContext.java.
 */
public final class DeviceSyncContext implements UpdateAccessStatePolicyUseCase, UpdateDeviceStatusUseCase {
    public final AccessStateRepository accessCache;
    public final DeviceInfo2 deviceInfo;
    public final AccountStore identityProvider;
    public final PermissionStateBuilder permissionCache;
    public final ClientHolder remoteApi;

    /**
     * Every dependency is required. A null argument throws before any field is assigned.
     */
    public DeviceSyncContext(DeviceInfo2 deviceInfo, ClientHolder remoteApi, AccessStateRepository accessCache, PermissionStateBuilder permissionCache, AccountStore identityProvider) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(remoteApi, "remoteApi");
        Intrinsics.checkNotNullParameter(accessCache, "accessCache");
        Intrinsics.checkNotNullParameter(permissionCache, "permissionCache");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        this.deviceInfo = deviceInfo;
        this.remoteApi = remoteApi;
        this.accessCache = accessCache;
        this.permissionCache = permissionCache;
        this.identityProvider = identityProvider;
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
