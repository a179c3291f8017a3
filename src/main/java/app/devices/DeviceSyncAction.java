package app.devices;

import androidx.room.RoomSQLiteQuery;

import app.api.DevicesApi;
import app.dao.NetworkClient;
import app.dao.QueryCallable;
import app.rules.data.AccessStateRepository;
import com.calsato.data.local.mappers.LocalDataMapperKt;
import com.calsato.shared.data.network.devices.AccessPolicyStatus;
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
 * One Function1 whose behaviour is fixed by kind at construction. The build holds kind 1, which
 * pushes the access policy, and kind 4, the device status report; the whole class (location flag,
 * device definition, messaging policy) waits in src/pending/java/app/devices/DeviceSyncAction.java.
 */
public final class DeviceSyncAction extends Lambda implements Function1, DomainFilter {
    public final int kind;
    public final DeviceSyncContext state;

    public DeviceSyncAction(DeviceSyncContext deviceSyncContext, int i) {
        super(1);
        kind = i;
        state = deviceSyncContext;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        invoke(holder);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch takes a non-null ResultCodeHolder and returns Unit.INSTANCE on every path,
        // including those that send nothing.
        switch (kind) {
            case 4: {
                Intrinsics.checkNotNullParameter((ResultCodeHolder) obj, "it");
                DeviceSyncContext deviceSyncContext4 = state;
                Identity loadIdentity2 = deviceSyncContext4.identityProvider.loadIdentity();
                // Only a child identity reports permission status. Parent and other identities
                // send nothing.
                if (loadIdentity2 instanceof ChildIdentity) {
                    String deviceId2 = ((ChildIdentity) loadIdentity2).deviceId;
                    PermissionStateBuilder permissionCache = deviceSyncContext4.permissionCache;
                    MergedSku snapshot = permissionCache.mergedSkuCache.getMergedSku();
                    Map permissionStates2;
                    // With no stored snapshot an empty map is used, and a status with no
                    // permissions is still sent.
                    if (snapshot == null) {
                        permissionStates2 = MapsKt.emptyMap();
                    } else {
                        permissionStates2 = permissionCache.getPermissionStates(snapshot);
                    }
                    DeviceInfo2 deviceInformation2 = deviceSyncContext4.deviceInfo;
                    String string12 = deviceInformation2.release;
                    // The timestamp is taken from the current wall-clock time at the moment of
                    // sending.
                    Instant next2 = Instant.ofEpochMilli(System.currentTimeMillis());
                    Intrinsics.checkNotNullExpressionValue(next2, "ofEpochMilli(...)");
                    long timestamp = next2.toEpochMilli();
                    Intrinsics.checkNotNullParameter(string12, "osVersion");
                    String appVersion = deviceInformation2.sdkVersion;
                    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
                    ClientHolder remoteApi = deviceSyncContext4.remoteApi;
                    Intrinsics.checkNotNullParameter(deviceId2, "deviceId");
                    // Each permission type and state is mapped to its network form. If two types
                    // map to the same network key, toMap keeps the later pair.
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
                    Map permissions = MapsKt.toMap(arrayList);
                    // The platform is always Android here. The OS and app versions come from the
                    // running device.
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
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AccessState LIMIT 1", 0);
                        // Only the first row is used. With no row the state is null, and no
                        // policy is sent.
                        AccessState loadSettings = (AccessState) CollectionsKt.firstOrNull((List) new QueryCallable(accessStateDao.dao, query, 0).call());
                        // Nothing is sent when there is no stored state, or when its rule set
                        // carries no mode.
                        AccessState2 ruleSet = loadSettings != null ? LocalDataMapperKt.toRuleSet(loadSettings) : null;
                        if (ruleSet != null) {
                            access.AccessState state2 = ruleSet.state;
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
                                // Only the policy type is filled in the request.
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
