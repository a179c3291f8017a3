/*
 * Runs one of five device sync jobs, chosen by the kind given at construction, each time invoke is
 * called with a ResultCodeHolder. Every job reads from the shared DeviceSyncContext and stops
 * early without a usable identity: the location, access and messaging jobs need a ChildIdentity
 * resolved by CompatUtils from the stored identity and the holder, the device-definition job takes
 * a child or parent identity, and the status job only a child one. The access and definition jobs
 * read their rows straight from the database through cursors, building the stored entity column by
 * column before mapping it to domain values. The location and definition jobs save the server's
 * reply to the device cache; the others only send.
 */
package app.devices;

import android.database.Cursor;
import android.location.LocationManager;

import cache.DeviceCache;
import app.rules.data.LocationManagerErrorMessage;
import cache.LocationSettingsCache;
import com.calsato.data.local.mappers.LocalDataMapper;
import com.calsato.data.local.mappers.LocalDataMapperKt;
import com.calsato.shared.data.network.devices.AccessPolicyStatus;
import com.calsato.shared.data.network.devices.DeviceUpdate;
import com.calsato.shared.data.network.devices.MessagingPolicyStatus;
import com.calsato.shared.data.network.devices.PutAccessPolicyRequest;
import com.calsato.shared.data.network.devices.PutDeviceStatusRequest;
import com.calsato.shared.data.network.devices.PutMessagingPolicyRequest;
import com.calsato.shared.data.network.mappers.NetworkMapper;
import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.Device;
import com.calsato.shared.data.network.model.devicestatus.DeviceStatus;
import com.calsato.shared.data.network.model.devicestatus.PermissionStatus;

import data.AccessStateDao;
import data.ApiClient;
import data.DeviceDao;
import domain.Device2;
import app.model.DeviceType2;
import domain.PermissionState;
import app.device2.PermissionType;
import app.model.AccessPolicy;
import entities.AccessState;
import entities.DeviceEntity;
import entities.StoredDeviceType;
import entities.StoredRule;
import enums.EnumLookup;
import errors.UnmatchedStateException;
import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;
import info.DeviceInformation;
import logging.Log;
import permissions.PermissionCache;
import permissionstatus.NetworkPermission;
import permissionstatus.NetworkPermissionState;
import platform.ManagementModeDto;
import platform.PlatformKind;
import policies.AccessPolicyType;
import remote.RemoteApi;
import app.result.ResultCodeHolder;
import schedule.AccessMode;
import schedule.access.AccessState2;
import snapshot.PermissionSnapshot;
import app.support.CompatUtils;
import app.workers.DiagnosticMessage;
import util.Lists;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kotlin Lambda of arity 1; each instance is bound to one kind and one context for its whole life.
 */
public final class DeviceSyncAction extends Lambda implements Function1 {
    public final int kind;
    /**
     * Shared context every branch reads; set once in the constructor and never replaced.
     */
    public final DeviceSyncContext state;

    public DeviceSyncAction(DeviceSyncContext deviceSyncContext, int i) {
        super(1);
        kind = i;
        state = deviceSyncContext;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 each have a case; 4 and any other value fall to default, which sends the
        // device status report.
        switch (kind) {
            case 0: {
                ResultCodeHolder resultCodeHolder = (ResultCodeHolder) obj;
                Intrinsics.checkNotNullParameter(resultCodeHolder, "it");
                DeviceSyncContext deviceSyncContext = state;
                // No stored identity: a warning is logged and nothing is sent; otherwise the
                // identity is loaded again for CompatUtils.resolveIdentity.
                if (deviceSyncContext.identityProvider.loadIdentity() == null) {
                    Log.INSTANCE.warn(null, SyncFailure.NO_IDENTITY_LOCATION_STATUS);
                } else {
                    ChildIdentity resolveIdentity = CompatUtils.resolveIdentity(deviceSyncContext.identityProvider.loadIdentity(), resultCodeHolder);
                    // A null resolution ends the branch without a request.
                    if (resolveIdentity != null) {
                        LocationSettingsCache locationSettingsCache = deviceSyncContext.locationSettingsCache;
                        // Each provider check fetches the location service on its own; a missing
                        // service is logged as an error and that provider counts as off.
                        LocationManager gpsManager = (LocationManager) locationSettingsCache.context.getSystemService("location");
                        LocationManagerErrorMessage errorMessage = LocationManagerErrorMessage.INSTANCE;
                        if (gpsManager == null) {
                            Log.INSTANCE.error(null, errorMessage);
                        }
                        boolean gpsEnabled = gpsManager != null ? gpsManager.isProviderEnabled("gps") : false;
                        LocationManager networkManager = (LocationManager) locationSettingsCache.context.getSystemService("location");
                        if (networkManager == null) {
                            Log.INSTANCE.error(null, errorMessage);
                        }
                        boolean networkEnabled = networkManager != null ? networkManager.isProviderEnabled("network") : false;
                        // Location is reported on only when both providers are on, so GPS on with
                        // network off sends false.
                        boolean locationEnabled = gpsEnabled && networkEnabled;
                        RemoteApi remoteApi = deviceSyncContext.remoteApi;
                        String deviceId = resolveIdentity.deviceId;
                        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                        ApiClient client = remoteApi.client;
                        // the mask keeps the defaults for every field except the device id and the location flag
                        List updates = Lists.listOf(new DeviceUpdate(deviceId, null, null, Boolean.valueOf(locationEnabled), null, null, null, null, null,
                                null, null, null, 4086, null));
                        // One-element batch update; the body from executeForBody is mapped to the
                        // domain device and saved, so the cache reflects the server's reply.
                        bb.e_2<Device> call = client.service.updateDevices(updates);
                        Device2 updated = NetworkMapperKt.toDomain((Device) client.executor.executeForBody(call));
                        deviceSyncContext.deviceCache.save(updated);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultCodeHolder resultCodeHolder2 = (ResultCodeHolder) obj;
                Intrinsics.checkNotNullParameter(resultCodeHolder2, "it");
                DeviceSyncContext deviceSyncContext = state;
                if (deviceSyncContext.identityProvider.loadIdentity() == null) {
                    // No stored identity means a warning and no database read at all.
                    Log.INSTANCE.warn(null, SyncFailure.NO_IDENTITY_ACCESS_POLICY);
                } else {
                    ChildIdentity resolveIdentity = CompatUtils.resolveIdentity(deviceSyncContext.identityProvider.loadIdentity(), resultCodeHolder2);
                    // A null resolution skips the read and the request.
                    if (resolveIdentity != null) {
                        // reads the stored access state together with its current rule and next schedule
                        AccessStateDao accessStateDao = deviceSyncContext.accessCache.dao;
                        k2.o_2 query = k2.o_2.b(0, "SELECT * FROM AccessState LIMIT 1");
                        k2.m_2 database = accessStateDao.database;
                        database.b();
                        database.c();
                        // Once database.c() has returned, the outer finally guarantees
                        // database.l() runs on every exit path, including a throw while reading
                        // the row.
                        AccessState loadSettings;
                        try {
                            Cursor cursor = Sa.d_2.z(database, query, true);
                            try {
                                int currentIndex = v7.a_2.y(cursor, "current");
                                int currentRuleIdIndex = v7.a_2.y(cursor, "current_rule_id");
                                int currentEndIndex = v7.a_2.y(cursor, "current_end");
                                int nextScheduleIdIndex = v7.a_2.y(cursor, "next_schedule_id");
                                int nextScheduleStartIndex = v7.a_2.y(cursor, "next_schedule_start");
                                s.e_2 currentRules = new s.e_2(0);
                                s.e_2 nextSchedules = new s.e_2(0);
                                // First pass over the rows records each non-null current_rule_id
                                // and next_schedule_id as a key with a null value; with LIMIT 1
                                // there is at most one row, so each set gets at most one key, and
                                // a null id adds none.
                                while (cursor.moveToNext()) {
                                    String ruleKey;
                                    if (cursor.isNull(currentRuleIdIndex)) {
                                        ruleKey = null;
                                    } else {
                                        ruleKey = cursor.getString(currentRuleIdIndex);
                                    }
                                    if (ruleKey != null) {
                                        currentRules.put(ruleKey, null);
                                    }
                                    String scheduleKey;
                                    if (cursor.isNull(nextScheduleIdIndex)) {
                                        scheduleKey = null;
                                    } else {
                                        scheduleKey = cursor.getString(nextScheduleIdIndex);
                                    }
                                    if (scheduleKey != null) {
                                        nextSchedules.put(scheduleKey, null);
                                    }
                                }
                                // Rewinds the cursor that the key pass left past its end, before
                                // the sets go to fetchRules and the row is read again.
                                cursor.moveToPosition(-1);
                                // fetchRules runs on each key set in turn; the lookups further
                                // down read currentRule and nextSchedule from these same sets by
                                // key.
                                accessStateDao.fetchRules(currentRules);
                                accessStateDao.fetchRules(nextSchedules);
                                // An empty table leaves loadSettings null, which ends the branch
                                // after the finally blocks with nothing sent.
                                if (cursor.moveToFirst()) {
                                    int current = cursor.getInt(currentIndex);
                                    // The stored integer becomes an AccessPolicy through
                                    // EnumLookup; the message embeds the value, so a stored 9
                                    // gives "Failed to create Access Policy from value (9)".
                                    AccessPolicy policy = (AccessPolicy) EnumLookup.fromValue(current, AccessPolicy.class,
                                            "Failed to create Access Policy from value (" + current + ")");
                                    String currentRuleId = cursor.isNull(currentRuleIdIndex) ? null : cursor.getString(currentRuleIdIndex);
                                    // A NULL current_end stays a null Long rather than becoming 0,
                                    // and next_schedule_start is read the same way.
                                    Long currentEndMillis = cursor.isNull(currentEndIndex) ? null : Long.valueOf(cursor.getLong(currentEndIndex));
                                    Va.f_2 currentEnd = converters.TimeConverters.millisToInstant(currentEndMillis);
                                    String nextScheduleId = cursor.isNull(nextScheduleIdIndex) ? null : cursor.getString(nextScheduleIdIndex);
                                    Va.f_2 nextScheduleStart = converters.TimeConverters.millisToInstant(cursor.isNull(nextScheduleStartIndex) ? null
                                            : Long.valueOf(cursor.getLong(nextScheduleStartIndex)));
                                    String currentRuleKey;
                                    if (cursor.isNull(currentRuleIdIndex)) {
                                        currentRuleKey = null;
                                    } else {
                                        currentRuleKey = cursor.getString(currentRuleIdIndex);
                                    }
                                    // A null rule id gives a null currentRule without touching the
                                    // set; a present id yields whatever the set holds for that key
                                    // after fetchRules.
                                    StoredRule currentRule = currentRuleKey != null ? (StoredRule) currentRules.get(currentRuleKey) : null;
                                    String nextScheduleKey;
                                    if (cursor.isNull(nextScheduleIdIndex)) {
                                        nextScheduleKey = null;
                                    } else {
                                        nextScheduleKey = cursor.getString(nextScheduleIdIndex);
                                    }
                                    StoredRule nextSchedule = nextScheduleKey != null ? (StoredRule) nextSchedules.get(nextScheduleKey) : null;
                                    loadSettings = new AccessState(policy, currentRuleId, currentRule, currentEnd, nextScheduleId, nextSchedule, nextScheduleStart);
                                } else {
                                    loadSettings = null;
                                }
                                // Sits at the end of the try, so database.p() is reached only when
                                // the row was read and mapped without throwing.
                                database.p();
                            } finally {
                                // Cursor close and query.d() run on every exit from the inner try,
                                // before database.l() in the outer finally.
                                cursor.close();
                                query.d();
                            }
                        } finally {
                            database.l();
                        }
                        // Maps the stored row to a rule set; a null row or a rule set without a
                        // state ends the branch quietly.
                        AccessState2 ruleSet = loadSettings != null ? LocalDataMapperKt.getRuleSet(loadSettings) : null;
                        if (ruleSet != null) {
                            AccessMode state2 = ruleSet.state;
                            if (state2 != null) {
                                RemoteApi remoteApi = deviceSyncContext.remoteApi;
                                String deviceId = resolveIdentity.deviceId;
                                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                                AccessPolicyType accessPolicyType;
                                // Ordinal table of the access mode: for example ordinal 2 sends
                                // ALLOW, ordinal 3 BLOCK, ordinal 7 UNKNOWN, and any ordinal
                                // outside 0 to 7 throws; adding or reordering AccessMode constants
                                // shifts this mapping.
                                switch (state2.ordinal()) {
                                    case 0:
                                    case 2:
                                    case 4:
                                        accessPolicyType = AccessPolicyType.ALLOW;
                                        break;
                                    case 1:
                                    case 3:
                                    case 5:
                                    case 6:
                                        accessPolicyType = AccessPolicyType.BLOCK;
                                        break;
                                    case 7:
                                        accessPolicyType = AccessPolicyType.UNKNOWN;
                                        break;
                                    default:
                                        throw new UnmatchedStateException(17);
                                }
                                ApiClient client = remoteApi.client;
                                Intrinsics.checkNotNullParameter(accessPolicyType, "accessPolicy");
                                // Only the policy type is given here; the request is executed and
                                // no local cache changes in this branch.
                                bb.e_2<fa.H_2> call = client.service.putAccessPolicy(deviceId, new PutAccessPolicyRequest(new AccessPolicyStatus(accessPolicyType, null, 2, null)));
                                client.executor.execute(call);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The holder is only null-checked; the identity's class alone picks the device id.
                Intrinsics.checkNotNullParameter((ResultCodeHolder) obj, "it");
                DeviceSyncContext deviceSyncContext2 = state;
                Identity loadIdentity = deviceSyncContext2.identityProvider.loadIdentity();
                String deviceId;
                // Child and parent identities both carry a device id for this job; any other
                // identity, or none, returns at once without work.
                if (loadIdentity instanceof ChildIdentity) {
                    deviceId = ((ChildIdentity) loadIdentity).deviceId;
                } else {
                    if (!(loadIdentity instanceof ParentIdentity)) {
                        return Unit.INSTANCE;
                    }
                    deviceId = ((ParentIdentity) loadIdentity).deviceId;
                }
                DeviceCache deviceCache = deviceSyncContext2.deviceCache;
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                DeviceDao deviceDao = deviceCache.dao;
                // Rows are filtered by device_id, and only the first matching row is read below.
                k2.o_2 query = k2.o_2.b(1, "SELECT * FROM Devices WHERE device_id == ?");
                query.r(1, deviceId);
                k2.m_2 database = deviceDao.database;
                database.b();
                Cursor cursor = Sa.d_2.z(database, query, false);
                DeviceEntity entity;
                try {
                    int deviceIdIndex = v7.a_2.y(cursor, "device_id");
                    int accountIdIndex = v7.a_2.y(cursor, "account_id");
                    int userIdIndex = v7.a_2.y(cursor, "user_id");
                    int typeIndex = v7.a_2.y(cursor, "type");
                    int fcmTokenIndex = v7.a_2.y(cursor, "fcm_token");
                    int managementRemovedIndex = v7.a_2.y(cursor, "management_removed");
                    int appIndex = v7.a_2.y(cursor, "app");
                    int appVersionIndex = v7.a_2.y(cursor, "app_version");
                    int osIndex = v7.a_2.y(cursor, "os");
                    int osVersionIndex = v7.a_2.y(cursor, "os_version");
                    int versionIndex = v7.a_2.y(cursor, "version");
                    int makeIndex = v7.a_2.y(cursor, "make");
                    int modelIndex = v7.a_2.y(cursor, "model");
                    int modelNameIndex = v7.a_2.y(cursor, "model_name");
                    int displayNameIndex = v7.a_2.y(cursor, "display_name");
                    int meidIndex = v7.a_2.y(cursor, "meid");
                    int serialIndex = v7.a_2.y(cursor, "serial");
                    int imeiIndex = v7.a_2.y(cursor, "imei");
                    int udidIndex = v7.a_2.y(cursor, "udid");
                    int createdIndex = v7.a_2.y(cursor, "created");
                    int lastActivityIndex = v7.a_2.y(cursor, "last_activity");
                    int retiredIndex = v7.a_2.y(cursor, "retired");
                    // No matching row leaves entity null, which leads to the error log below and
                    // no request.
                    if (cursor.moveToFirst()) {
                        String storedDeviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String accountId = cursor.isNull(accountIdIndex) ? null : cursor.getString(accountIdIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        // The type column is read as an int and turned into a StoredDeviceType
                        // through EnumLookup; the message embeds the value, so a stored 3 gives
                        // "Failed to create Device Type from value (3)".
                        int typeValue = cursor.getInt(typeIndex);
                        StoredDeviceType storedType = (StoredDeviceType) EnumLookup.fromValue(typeValue, StoredDeviceType.class,
                                "Failed to create Device Type from value (" + typeValue + ")");
                        String fcmToken = cursor.isNull(fcmTokenIndex) ? null : cursor.getString(fcmTokenIndex);
                        Integer managementRemovedValue;
                        if (cursor.isNull(managementRemovedIndex)) {
                            managementRemovedValue = null;
                        } else {
                            managementRemovedValue = cursor.getInt(managementRemovedIndex);
                        }
                        // management_removed is a nullable integer: NULL stays null, 0 becomes
                        // false, and any other value such as 2 becomes true.
                        Boolean managementRemoved = managementRemovedValue == null ? null : Boolean.valueOf(managementRemovedValue.intValue() != 0);
                        String app = cursor.isNull(appIndex) ? null : cursor.getString(appIndex);
                        String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                        String os = cursor.isNull(osIndex) ? null : cursor.getString(osIndex);
                        String osVersion = cursor.isNull(osVersionIndex) ? null : cursor.getString(osVersionIndex);
                        String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                        String make = cursor.isNull(makeIndex) ? null : cursor.getString(makeIndex);
                        String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                        String modelName = cursor.isNull(modelNameIndex) ? null : cursor.getString(modelNameIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String meid = cursor.isNull(meidIndex) ? null : cursor.getString(meidIndex);
                        String serial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
                        String imei = cursor.isNull(imeiIndex) ? null : cursor.getString(imeiIndex);
                        String udid = cursor.isNull(udidIndex) ? null : cursor.getString(udidIndex);
                        // Created, last-activity and retired times stay nullable Longs, so a NULL
                        // column gives null, not 0.
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Long lastActivity = cursor.isNull(lastActivityIndex) ? null : Long.valueOf(cursor.getLong(lastActivityIndex));
                        Long retired = cursor.isNull(retiredIndex) ? null : Long.valueOf(cursor.getLong(retiredIndex));
                        entity = new DeviceEntity(storedDeviceId, accountId, userId, storedType, fcmToken, managementRemoved, app, appVersion, os,
                                osVersion, version, make, model, modelName, displayName, meid, serial, imei, udid, created, lastActivity, retired);
                    } else {
                        entity = null;
                    }
                } finally {
                    cursor.close();
                    query.d();
                }
                Device2 device2;
                if (entity != null) {
                    StoredDeviceType storedType = entity.type;
                    Intrinsics.checkNotNullParameter(storedType, "<this>");
                    // Only the stored type is converted, to DeviceType2 through LocalDataMapper;
                    // every other entity field passes to Device2 unchanged.
                    DeviceType2 type = LocalDataMapper.Companion.instance.toDeviceType(storedType);
                    device2 = new Device2(entity.deviceId, entity.accountId, entity.userId, type, entity.fcmToken, entity.managementRemoved,
                            entity.app, entity.appVersion, entity.os, entity.osVersion, entity.version, entity.make, entity.model,
                            entity.modelName, entity.displayName, entity.meid, entity.serial, entity.imei, entity.udid, entity.created,
                            entity.lastActivity, entity.retired);
                } else {
                    device2 = null;
                }
                if (device2 == null) {
                    // With no stored device for this id an error carrying the id is logged and
                    // nothing is sent, so this job only acts once the device row exists locally.
                    Log.INSTANCE.error(null, new DiagnosticMessage(deviceId, 17));
                } else {
                    DeviceInformation deviceInformation = deviceSyncContext2.deviceInfo;
                    // Skips when both the app version and the incremental OS version already match
                    // the stored device; stored 5.1 and A1 against current 5.1 and A1 returns,
                    // while a current 5.2 and A1 sends an update.
                    if (Intrinsics.areEqual(device2.appVersion, deviceInformation.appVersion)
                            && Intrinsics.areEqual(device2.osVersionIncremental, deviceInformation.osVersionIncremental)) {
                        return Unit.INSTANCE;
                    }
                    // The definition mixes sources: app version, OS version and incremental OS
                    // version come from current device info, everything else from the stored
                    // device.
                    String string5 = deviceInformation.appVersion;
                    DeviceType2 val2 = device2.type;
                    Intrinsics.checkNotNullParameter(val2, "type");
                    String string4 = device2.app;
                    // Each required field is null-checked before the request is built, so a null
                    // type, app, version, os, make, model or udid throws before any network call.
                    Intrinsics.checkNotNullParameter(string4, "app");
                    Intrinsics.checkNotNullParameter(string5, "appVersion");
                    String string6 = device2.os;
                    Intrinsics.checkNotNullParameter(string6, "os");
                    String string7 = deviceInformation.osVersion;
                    Intrinsics.checkNotNullParameter(string7, "osVersion");
                    String string8 = deviceInformation.osVersionIncremental;
                    Intrinsics.checkNotNullParameter(string8, "osVersionIncremental");
                    String string9 = device2.make;
                    Intrinsics.checkNotNullParameter(string9, "make");
                    String string10 = device2.model;
                    Intrinsics.checkNotNullParameter(string10, "model");
                    String string11 = device2.udid;
                    Intrinsics.checkNotNullParameter(string11, "udid");
                    RemoteApi remoteApi = deviceSyncContext2.remoteApi;
                    String userId = device2.userId;
                    // A single user id is sent as a one-element list; no user id sends null rather
                    // than an empty list.
                    List userIds = userId != null ? Lists.listOf(userId) : null;
                    // The domain device type is mapped through NetworkMapper to the network's
                    // management mode.
                    ManagementModeDto deviceType = NetworkMapper.Companion.instance.getDeviceType(val2);
                    Device device = new Device(device2.deviceId, device2.accountId, userIds, deviceType, device2.firebaseToken,
                            device2.managementRemoved, string4, string5, string6, string7, string8, string9, string10, device2.modelName,
                            device2.userSetName, device2.meid, device2.serial, device2.imei, string11, device2.createdTs,
                            device2.lastActivityTs, device2.retiredTs);
                    ApiClient client = remoteApi.client;
                    List devices = Lists.listOf(device);
                    // Upsert goes out as a one-element list; its reply body is mapped to the
                    // domain and saved through the same device cache.
                    bb.e_2<Device> call = client.service.upsertDevices(devices);
                    deviceCache.save(NetworkMapperKt.toDomain((Device) client.executor.executeForBody(call)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultCodeHolder resultCodeHolder3 = (ResultCodeHolder) obj;
                Intrinsics.checkNotNullParameter(resultCodeHolder3, "it");
                DeviceSyncContext deviceSyncContext3 = state;
                // No stored identity: a warning is logged and nothing is sent.
                if (deviceSyncContext3.identityProvider.loadIdentity() == null) {
                    Log.INSTANCE.warn(null, SyncFailure.NO_IDENTITY_ACCESS_STATE_NOTICE);
                } else {
                    ChildIdentity resolveIdentity2 = CompatUtils.resolveIdentity(deviceSyncContext3.identityProvider.loadIdentity(), resultCodeHolder3);
                    if (resolveIdentity2 != null) {
                        // The flag sent is the inverse of isGmsEnabled, so true there sends false
                        // and false sends true.
                        boolean gmsDisabled = !deviceSyncContext3.playServicesCache.isGmsEnabled();
                        RemoteApi remoteApi = deviceSyncContext3.remoteApi;
                        String deviceId = resolveIdentity2.deviceId;
                        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                        ApiClient client = remoteApi.client;
                        bb.e_2<fa.H_2> call = client.service.putMessagingPolicy(deviceId, new PutMessagingPolicyRequest(new MessagingPolicyStatus(gmsDisabled, null, 2, null)));
                        // The request is executed and nothing is written back locally.
                        client.executor.execute(call);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 4 and any kind without its own case end here; the holder is only
                // null-checked.
                Intrinsics.checkNotNullParameter((ResultCodeHolder) obj, "it");
                DeviceSyncContext deviceSyncContext4 = state;
                Identity loadIdentity2 = deviceSyncContext4.identityProvider.loadIdentity();
                // Only a ChildIdentity reports; a parent, a null identity or any other subtype
                // returns Unit with nothing sent.
                if (loadIdentity2 instanceof ChildIdentity) {
                    String deviceId2 = ((ChildIdentity) loadIdentity2).deviceId;
                    PermissionCache permissionCache = deviceSyncContext4.permissionCache;
                    PermissionSnapshot snapshot = permissionCache.store.load();
                    Map permissionStates2;
                    // No stored snapshot gives the empty map, so the status still goes out,
                    // carrying no permissions.
                    if (snapshot == null) {
                        permissionStates2 = EmptyMap.INSTANCE;
                    } else {
                        permissionStates2 = permissionCache.toPermissionMap(snapshot);
                    }
                    DeviceInformation deviceInformation2 = deviceSyncContext4.deviceInfo;
                    // OS version comes from deviceInfo.osVersion and app version from
                    // deviceInfo.appVersion; both are null-checked before the request.
                    String string12 = deviceInformation2.osVersion;
                    Va.f_2 next2 = Va.f_2.p(System.currentTimeMillis());
                    Intrinsics.checkNotNullExpressionValue(next2, "ofEpochMilli(...)");
                    long timestamp = next2.u();
                    Intrinsics.checkNotNullParameter(string12, "osVersion");
                    String appVersion = deviceInformation2.appVersion;
                    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
                    RemoteApi remoteApi = deviceSyncContext4.remoteApi;
                    Intrinsics.checkNotNullParameter(deviceId2, "deviceId");
                    ArrayList arrayList = new ArrayList<>(permissionStates2.size());
                    // Each entry becomes one pair of network permission and wrapped network state,
                    // both mapped through NetworkMapper.
                    for (Map.Entry entry : (Set<Map.Entry>) permissionStates2.entrySet()) {
                        PermissionType type = (PermissionType) entry.getKey();
                        PermissionState value = (PermissionState) entry.getValue();
                        Intrinsics.checkNotNullParameter(type, "<this>");
                        NetworkMapper networkMapper = NetworkMapper.Companion.instance;
                        NetworkPermission networkPermission = networkMapper.getNetworkAccess(type);
                        Intrinsics.checkNotNullParameter(value, "<this>");
                        NetworkPermissionState networkState = networkMapper.getNetworkOption(value);
                        PermissionStatus status = new PermissionStatus(networkState);
                        arrayList.add(new Pair(networkPermission, status));
                    }
                    // toMap keeps the last pair for a repeated key, so two permission types
                    // mapping to the same network permission leave only the later one's state.
                    Map permissions = MapsKt.toMap(arrayList);
                    // Platform is fixed to ANDROID and the app identifier is a constant string;
                    // permissions, versions and timestamp vary per call.
                    DeviceStatus deviceStatus = new DeviceStatus(permissions, PlatformKind.ANDROID, string12, "com.calsato.ourpactjr", appVersion, timestamp);
                    ApiClient client = remoteApi.client;
                    PutDeviceStatusRequest request = new PutDeviceStatusRequest(deviceStatus);
                    bb.e_2<fa.H_2> call = client.service.putDeviceStatus(deviceId2, request);
                    // The status is sent and the response is not read back into any cache.
                    client.executor.execute(call);
                } else if (loadIdentity2 instanceof ParentIdentity) {
                    // a parent device reports no permission status
                }
                return Unit.INSTANCE;
            }
        }
    }
}
