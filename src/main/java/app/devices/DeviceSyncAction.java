/*
 * Turns one device sync job, picked by the integer kind given at construction, into a single call
 * that reads local state through the shared DeviceSyncContext and pushes it to the devices API.
 * Both entry points, Function1.invoke and DomainFilter.apply, reach the same switch, and every
 * branch returns Unit. The location, messaging and access branches need a stored identity and then
 * a ChildIdentity that CompatUtils.resolveIdentity derives from it and the ResultCodeHolder. The
 * status branch checks the identity's class itself. Only the location branch writes back,
 * upserting the server's reply into the device cache; the others ignore whatever execute gives
 * back.
 */
package app.devices;

import android.location.LocationManager;

import androidx.room.RoomSQLiteQuery;

import app.api.DevicesApi;
import app.dao.NetworkClient;
import app.dao.QueryCallable;
import app.rules.data.AccessStateRepository;
import app.rules.data.ContextHolder;
import app.rules.data.LocationManagerErrorMessage;
import com.calsato.data.local.mappers.LocalDataMapperKt;
import com.calsato.shared.data.network.devices.AccessPolicyStatus;
import com.calsato.shared.data.network.devices.DeviceUpdate;
import com.calsato.shared.data.network.devices.MessagingPolicyStatus;
import com.calsato.shared.data.network.devices.PutMessagingPolicyRequest;
import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.Device;
import com.calsato.shared.data.network.devices.PutAccessPolicyRequest;

import data.remote.ClientHolder;
import functions.DomainFilter;
import network.CallExecutor;
import responses.ApiEmptyResponse;
import retrofit2.Call;
import app.model.AccessState;
import app.account.ChildIdentity;
import app.logging.LoggerFacade;
import types.AccessRule;
import app.result.ResultCodeHolder;
import schedule.access.AccessState2;
import app.support.CompatUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import app.account.Identity;
import app.account.ParentIdentity;
import app.core2.DeviceInfo2;
import app.device2.PermissionStatus2;
import app.device2.PermissionType;
import app.model.MergedSku;
import app.permissions.PermissionStateBuilder;
import com.calsato.shared.data.network.devices.PutDeviceStatusRequest;
import com.calsato.shared.data.network.mappers.NetworkMapper;
import com.calsato.shared.data.network.model.devicestatus.DeviceStatus;
import com.calsato.shared.data.network.model.devicestatus.PermissionStatus;
import org.threeten.bp.Instant;
import permissions.SpecialAccess;
import platform.PlatformKind;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * One Function1 whose behaviour is fixed by kind at construction. 0 posts the location flag, 1
 * pushes the access policy, 3 pushes the messaging policy, 4 the device status report. The build
 * holds these; the whole class (with 2, the device definition) waits in
 * src/pending/java/app/devices/DeviceSyncAction.java.
 */
public final class DeviceSyncAction extends Lambda implements Function1, DomainFilter {
    /**
     * Picks the branch in invoke; it is final, so one instance always runs the same job.
     */
    public final int kind;
    /**
     * Dependency bundle every branch reads: identity source, caches, device info and the remote
     * client.
     */
    public final DeviceSyncContext state;

    public DeviceSyncAction(DeviceSyncContext deviceSyncContext, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single ResultCodeHolder argument that
        // invoke casts.
        super(1);
        kind = i;
        state = deviceSyncContext;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        // Runs the same job as invoke; the Unit it returns is dropped because apply is void.
        invoke(holder);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0, 3 and 4 have their own case, so every other kind, 1 included, falls to default
        // and pushes the access policy.
        switch (kind) {
            case 0: {
                ResultCodeHolder resultCodeHolder = (ResultCodeHolder) obj;
                // The cast above throws ClassCastException for a non-holder argument; a null
                // passes the cast and fails this check.
                Intrinsics.checkNotNullParameter(resultCodeHolder, "it");
                DeviceSyncContext deviceSyncContext = state;
                // With no stored identity a warning is logged and no request is made; otherwise
                // the identity is loaded a second time for resolution.
                if (deviceSyncContext.identityProvider.loadIdentity() == null) {
                    LoggerFacade.logger.warning(null, SyncFailure.NO_IDENTITY_POST_LOCATION_STATUS);
                } else {
                    ChildIdentity resolveIdentity = CompatUtils.resolveIdentity(deviceSyncContext.identityProvider.loadIdentity(), resultCodeHolder);
                    // A null resolution means no child device id, and the branch ends quietly with
                    // nothing sent.
                    if (resolveIdentity != null) {
                        ContextHolder locationSettingsCache = deviceSyncContext.locationSettingsCache;
                        // Each provider check fetches the location service separately; when the
                        // service is absent an error is logged and that provider counts as off
                        // instead of throwing.
                        LocationManager gpsManager = (LocationManager) locationSettingsCache.context.getSystemService("location");
                        LocationManagerErrorMessage errorMessage = LocationManagerErrorMessage.INSTANCE;
                        if (gpsManager == null) {
                            LoggerFacade.logger.error(null, errorMessage);
                        }
                        boolean gpsEnabled = gpsManager != null ? gpsManager.isProviderEnabled("gps") : false;
                        LocationManager networkManager = (LocationManager) locationSettingsCache.context.getSystemService("location");
                        if (networkManager == null) {
                            LoggerFacade.logger.error(null, errorMessage);
                        }
                        boolean networkEnabled = networkManager != null ? networkManager.isProviderEnabled("network") : false;
                        // Location is reported on when either provider is on. With GPS on and
                        // network off, true is sent.
                        boolean locationEnabled = gpsEnabled || networkEnabled;
                        ClientHolder remoteApi = deviceSyncContext.remoteApi;
                        String deviceId = resolveIdentity.deviceId;
                        // A null device id throws here, before any request is built.
                        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                        NetworkClient client = remoteApi.client;
                        // every field but the device id and the location flag stays unset
                        List updates = CollectionsKt.listOf(new DeviceUpdate(deviceId, null, null, Boolean.valueOf(locationEnabled), null, null, null, null, null,
                                null, null, null));
                        // One-element batch update; executeForBody yields the response body, which
                        // is mapped to the domain device and upserted, so the cache holds what the
                        // server returned rather than what was sent.
                        Call<Device> call = ((DevicesApi) client.api).updateDevices(updates);
                        app.model.Device updated = NetworkMapperKt.deviceToDomain((Device) ((CallExecutor) client.executor).executeForBody(call));
                        deviceSyncContext.deviceCache.upsert(updated);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultCodeHolder resultCodeHolder3 = (ResultCodeHolder) obj;
                Intrinsics.checkNotNullParameter(resultCodeHolder3, "it");
                DeviceSyncContext deviceSyncContext3 = state;
                if (deviceSyncContext3.identityProvider.loadIdentity() == null) {
                    LoggerFacade.logger.warning(null, SyncFailure.NO_IDENTITY_MESSAGING_POLICY);
                } else {
                    ChildIdentity resolveIdentity2 = CompatUtils.resolveIdentity(deviceSyncContext3.identityProvider.loadIdentity(), resultCodeHolder3);
                    if (resolveIdentity2 != null) {
                        // The flag sent is the inverse of the Play services check: isGmsEnabled
                        // true sends false, and false sends true, under the type label
                        // "messaging".
                        boolean gmsDisabled = !deviceSyncContext3.playServicesCache.isGmsEnabled();
                        ClientHolder remoteApi = deviceSyncContext3.remoteApi;
                        String deviceId = resolveIdentity2.deviceId;
                        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                        NetworkClient client = remoteApi.client;
                        Call<ApiEmptyResponse> call = ((DevicesApi) client.api).putMessagingPolicy(deviceId, new PutMessagingPolicyRequest(new MessagingPolicyStatus(gmsDisabled, "messaging")));
                        ((CallExecutor) client.executor).execute(call);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // This branch never calls CompatUtils.resolveIdentity; the holder is only
                // null-checked and the stored identity's class decides what happens.
                Intrinsics.checkNotNullParameter((ResultCodeHolder) obj, "it");
                DeviceSyncContext deviceSyncContext4 = state;
                Identity loadIdentity2 = deviceSyncContext4.identityProvider.loadIdentity();
                // Only a ChildIdentity reports; a parent, a null identity or any other subtype
                // returns Unit with nothing sent.
                if (loadIdentity2 instanceof ChildIdentity) {
                    String deviceId2 = ((ChildIdentity) loadIdentity2).deviceId;
                    PermissionStateBuilder permissionCache = deviceSyncContext4.permissionCache;
                    MergedSku snapshot = permissionCache.mergedSkuCache.getMergedSku();
                    Map permissionStates2;
                    // With no merged SKU the permission map is empty, yet the status is still
                    // sent, carrying no permissions.
                    if (snapshot == null) {
                        permissionStates2 = MapsKt.emptyMap();
                    } else {
                        permissionStates2 = permissionCache.getPermissionStates(snapshot);
                    }
                    DeviceInfo2 deviceInformation2 = deviceSyncContext4.deviceInfo;
                    // The OS version field is filled from deviceInfo.release and the app version
                    // from deviceInfo.sdkVersion.
                    String string12 = deviceInformation2.release;
                    // Timestamp is the current wall-clock time in epoch milliseconds; the pass
                    // through Instant leaves the value unchanged.
                    Instant next2 = Instant.ofEpochMilli(System.currentTimeMillis());
                    Intrinsics.checkNotNullExpressionValue(next2, "ofEpochMilli(...)");
                    long timestamp = next2.toEpochMilli();
                    Intrinsics.checkNotNullParameter(string12, "osVersion");
                    String appVersion = deviceInformation2.sdkVersion;
                    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
                    ClientHolder remoteApi = deviceSyncContext4.remoteApi;
                    Intrinsics.checkNotNullParameter(deviceId2, "deviceId");
                    // Presized to the number of entries; each entry becomes one pair of network
                    // access key and wrapped network state, both mapped through NetworkMapper.
                    ArrayList arrayList = new ArrayList<>(permissionStates2.size());
                    for (Map.Entry entry : (Set<Map.Entry>) permissionStates2.entrySet()) {
                        PermissionType type = (PermissionType) entry.getKey();
                        PermissionStatus2 value = (PermissionStatus2) entry.getValue();
                        Intrinsics.checkNotNullParameter(type, "<this>");
                        NetworkMapper networkMapper = NetworkMapper.Companion.service;
                        SpecialAccess networkPermission = networkMapper.toNetworkAccess(type);
                        Intrinsics.checkNotNullParameter(value, "<this>");
                        permissions.PermissionStatus2 networkState = networkMapper.toNetworkOption(value);
                        PermissionStatus status = new PermissionStatus(networkState);
                        arrayList.add(new Pair(networkPermission, status));
                    }
                    // toMap keeps the last pair for a repeated key, so two permission types that
                    // map to the same network access leave only the status of the one met later.
                    Map permissions = MapsKt.toMap(arrayList);
                    // Platform is fixed to ANDROID and the app identifier is a constant string;
                    // only permissions, versions and timestamp vary between calls.
                    DeviceStatus deviceStatus = new DeviceStatus(permissions, PlatformKind.ANDROID, string12, "com.calsato.ourpactjr", appVersion, timestamp);
                    NetworkClient client = remoteApi.client;
                    PutDeviceStatusRequest request = new PutDeviceStatusRequest(deviceStatus);
                    Call<ApiEmptyResponse> call = ((DevicesApi) client.api).putDeviceStatus(deviceId2, request);
                    ((CallExecutor) client.executor).execute(call);
                } else if (loadIdentity2 instanceof ParentIdentity) {
                    // a parent device reports no permission status
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultCodeHolder resultCodeHolder2 = (ResultCodeHolder) obj;
                Intrinsics.checkNotNullParameter(resultCodeHolder2, "it");
                DeviceSyncContext deviceSyncContext = state;
                if (deviceSyncContext.identityProvider.loadIdentity() == null) {
                    LoggerFacade.logger.warning(null, SyncFailure.NO_IDENTITY_ACCESS_STATE_POLICY);
                } else {
                    ChildIdentity resolveIdentity = CompatUtils.resolveIdentity(deviceSyncContext.identityProvider.loadIdentity(), resultCodeHolder2);
                    if (resolveIdentity != null) {
                        // reads the stored access state together with its current rule and next schedule
                        AccessStateRepository accessStateDao = deviceSyncContext.accessCache;
                        // No bind arguments; LIMIT 1 plus firstOrNull means an empty table yields
                        // null and the branch sends nothing.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AccessState LIMIT 1", 0);
                        AccessState loadSettings = (AccessState) CollectionsKt.firstOrNull((List) new QueryCallable(accessStateDao.dao, query, 0).call());
                        AccessState2 ruleSet = loadSettings != null ? LocalDataMapperKt.toRuleSet(loadSettings) : null;
                        if (ruleSet != null) {
                            access.AccessState state2 = ruleSet.state;
                            // A rule set without a state also ends the branch quietly.
                            if (state2 != null) {
                                ClientHolder remoteApi = deviceSyncContext.remoteApi;
                                String deviceId = resolveIdentity.deviceId;
                                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                                AccessRule accessPolicyType;
                                // The mapping goes by the state's ordinal: 0, 2 and 4 allow; 1, 3,
                                // 5 and 6 block; 7 is unknown. Any other ordinal throws. Adding or
                                // reordering constants in AccessState changes this mapping, so keep
                                // it in step.
                                switch (state2.ordinal()) {
                                    case 0:
                                    case 2:
                                    case 4:
                                        accessPolicyType = AccessRule.ALLOW;
                                        break;
                                    case 1:
                                    case 3:
                                    case 5:
                                    case 6:
                                        accessPolicyType = AccessRule.BLOCK;
                                        break;
                                    case 7:
                                        accessPolicyType = AccessRule.UNKNOWN;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                NetworkClient client = remoteApi.client;
                                Intrinsics.checkNotNullParameter(accessPolicyType, "accessPolicy");
                                // The mapped rule goes out under the type label "access_state"; no
                                // local cache is updated from the reply.
                                Call<ApiEmptyResponse> call = ((DevicesApi) client.api).putAccessPolicy(deviceId, new PutAccessPolicyRequest(new AccessPolicyStatus(accessPolicyType, "access_state")));
                                ((CallExecutor) client.executor).execute(call);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
