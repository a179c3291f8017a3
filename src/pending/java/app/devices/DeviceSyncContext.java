/*
 * Holds the eight collaborators that DeviceSyncAction's branches read, each checked for null once
 * in the constructor and fixed after that. It declares five use-case interfaces, the
 * device-definition one among them.
 */
package app.devices;

import cache.AccessCache;
import cache.DeviceCache;
import cache.LocationSettingsCache;
import info.DeviceInformation;
import permissions.PermissionCache;
import permissions.PlayServicesCache;
import provider.IdentityProvider;
import remote.RemoteApi;
import usecase.PostLocationStatusUseCase;
import usecase.UpdateAccessStatePolicyUseCase;
import usecase.UpdateDeviceDefinitionUseCase;
import usecase.UpdateDeviceStatusUseCase;
import usecase.UpdateMessagingPolicyUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSyncContext implements UpdateDeviceDefinitionUseCase, PostLocationStatusUseCase, UpdateAccessStatePolicyUseCase, UpdateMessagingPolicyUseCase, UpdateDeviceStatusUseCase {
    /**
     * Read by the access-policy branch through its dao, for the single stored AccessState row.
     */
    public final AccessCache accessCache;
    /**
     * The location and device-definition branches save to it, and the definition branch also reads
     * the Devices row through its dao.
     */
    public final DeviceCache deviceCache;
    /**
     * Supplies app and OS versions to the definition and status branches.
     */
    public final DeviceInformation deviceInfo;
    /**
     * Loaded at each run of every branch; what it returns decides whether the branch does
     * anything.
     */
    public final IdentityProvider identityProvider;
    /**
     * Its context supplies the location service for the location branch.
     */
    public final LocationSettingsCache locationSettingsCache;
    /**
     * Source of the permission snapshot and its permission map for the status branch.
     */
    public final PermissionCache permissionCache;
    /**
     * Its isGmsEnabled result, inverted, becomes the messaging policy flag.
     */
    public final PlayServicesCache playServicesCache;
    /**
     * Client whose service builds and whose executor runs every request the branches send.
     */
    public final RemoteApi remoteApi;

    public DeviceSyncContext(DeviceInformation deviceInfo, RemoteApi remoteApi, DeviceCache deviceCache, AccessCache accessCache,
            LocationSettingsCache locationSettingsCache, PlayServicesCache playServicesCache, PermissionCache permissionCache,
            IdentityProvider identityProvider) {
        // Every argument is checked before any field is assigned, so a null anywhere throws and no
        // instance is built.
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
}
