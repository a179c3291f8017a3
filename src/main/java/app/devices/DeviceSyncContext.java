package app.devices;

import app.core2.DeviceInfo2;
import app.data.store.AccountStore;

import data.remote.ClientHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependencies that the device actions read: identity, device info and the remote API.
 * The build holds what pairing reads; the caches and the five device use cases of DeviceSyncAction
 * wait in src/pending/java/app/devices/DeviceSyncContext.java.
 */
public final class DeviceSyncContext {
    public final DeviceInfo2 deviceInfo;
    public final AccountStore identityProvider;
    public final ClientHolder remoteApi;

    /**
     * Every dependency is required. A null argument throws before any field is assigned.
     */
    public DeviceSyncContext(DeviceInfo2 deviceInfo, ClientHolder remoteApi, AccountStore identityProvider) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(remoteApi, "remoteApi");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        this.deviceInfo = deviceInfo;
        this.remoteApi = remoteApi;
        this.identityProvider = identityProvider;
    }
}
