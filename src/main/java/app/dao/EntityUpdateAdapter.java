/*
 * Turns an entity into a bound UPDATE statement for Room. createQuery supplies the SQL for the
 * table that adapterKind selects, and bind copies the object's fields into its placeholders in SET
 * order, then binds the primary key again for the WHERE clause. Absent strings, boxed numbers and
 * the boxed Boolean become NULL, and primitive booleans become 1 or 0. List, map and enum fields
 * stored as text go through converters, reached by casting dao to the DAO that owns the table.
 * Room's inherited handle and handleMultiple acquire the statement built from createQuery and call
 * bind for each entity before running it.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import support.CloseableUtils;

import access.AccessState;

import app.model.AccessStateSlim;
import app.model.Device;
import app.model.DeviceType;
import app.model.Geofence;
import app.model.GeofenceTrigger;
import app.model.LocalParentRole;
import app.model.UsageState;
import app.model.User2;

import com.calsato.data.local.Database;

import converters.Converters;

import java.util.List;
import java.util.Map;

/**
 * One adapter serves four tables, picked by adapterKind: 0 AccessState, 1 Devices, 2 Geofences,
 * any other value Users. createQuery and bind switch on the same kind, so a column added to one
 * must be added to the other at the same position. The build holds every kind (AccessState, Devices,
 * Geofences and Users).
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Selects both the SQL in createQuery and the branch in bind. It is fixed at construction, so
     * one instance only updates one table.
     */
    public final int adapterKind;
    /**
     * The DAO that built this adapter. Kind 2 casts it to GeofenceDao and the default kind casts
     * it to UserDao to reach their converters, so for those kinds it must be that class or bind
     * throws ClassCastException. Kinds 0 and 1 never read it.
     */
    public final CloseableUtils dao;

    /**
     * The database goes to Room's superclass, which compiles createQuery's SQL against it.
     * RuleDao, for one, passes itself with kind 0 for AccessState.
     */
    public EntityUpdateAdapter(CloseableUtils database, Database db, int i) {
        super(db);
        this.adapterKind = i;
        this.dao = database;
    }

    /**
     * Each query also sets the key column from the entity and matches the row on it in WHERE, so
     * the placeholder count is the column count plus one: 7 for AccessState, 23 for Devices, 11
     * for Geofences and 19 for Users. A key with no matching row changes nothing and inserts
     * nothing.
     */
    @Override
    public final String createQuery() {
        switch (this.adapterKind) {
            case 1:
                return "UPDATE OR ABORT `Devices` SET `device_id` = ?,`account_id` = ?,`user_id` = ?,`type` = ?,`fcm_token` = ?,`management_removed` = ?,`app` = ?,`app_version` = ?,`os` = ?,`os_version` = ?,`version` = ?,`make` = ?,`model` = ?,`model_name` = ?,`display_name` = ?,`meid` = ?,`serial` = ?,`imei` = ?,`udid` = ?,`created` = ?,`last_activity` = ?,`retired` = ? WHERE `device_id` = ?";
            case 0:
                // UPDATE OR ABORT undoes only this statement on a constraint violation; earlier
                // statements of the transaction stay.
                return "UPDATE OR ABORT `AccessState` SET `access_state_id` = ?,`current` = ?,`current_rule_id` = ?,`current_end` = ?,`next_schedule_id` = ?,`next_schedule_start` = ? WHERE `access_state_id` = ?";
            case 2:
                return "UPDATE OR ABORT `Geofences` SET `type` = ?,`geofence_id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`triggers` = ?,`active` = ?,`last_updated_ts` = ? WHERE `geofence_id` = ?";
            default:
                return "UPDATE OR ABORT `Users` SET `user_id` = ?,`account_id` = ?,`type` = ?,`devices` = ?,`user_location_active` = ?,`allowance_enabled` = ?,`allowance_state` = ?,`allowance` = ?,`user_name` = ?,`time_zone` = ?,`birthday` = ?,`email` = ?,`gender` = ?,`schedule_ts` = ?,`created` = ?,`img_modified` = ?,`last_activity` = ?,`retired` = ? WHERE `user_id` = ?";
        }
    }

    /**
     * obj is cast to the entity class of the kind with no check, so passing a Device to a kind-0
     * adapter throws ClassCastException. Indices are 1-based and must track createQuery's column
     * list, because a shifted index can silently store a value in the wrong column.
     */
    @Override
    public final void bind(SupportSQLiteStatement statementWrapper, Object obj) {
        switch (this.adapterKind) {
            case 0:
                AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
                // The key fills both the SET position 1 and the WHERE position 7.
                statementWrapper.bindLong(1, accessStateSlim.id);
                AccessState accessPolicy = accessStateSlim.current;
                // Stored as the enum's ordinal, so reordering or inserting AccessState constants
                // changes what existing rows mean. A null current throws NullPointerException
                // here.
                statementWrapper.bindLong(2, accessPolicy.ordinal());
                String str = accessStateSlim.currentRuleId;
                if (str == null) {
                    statementWrapper.bindNull(3);
                } else {
                    statementWrapper.bindString(3, str);
                }
                // A null result from instantToMillis is stored as NULL; any other result is stored
                // as the long it returns.
                Long fromInstant = converters.TimeConverters.instantToMillis(accessStateSlim.currentEnd);
                if (fromInstant == null) {
                    statementWrapper.bindNull(4);
                } else {
                    statementWrapper.bindLong(4, fromInstant.longValue());
                }
                // The schedule block id fills the next_schedule_id column, not a column named
                // after the field.
                String str2 = accessStateSlim.nextScheduleBlockId;
                if (str2 == null) {
                    statementWrapper.bindNull(5);
                } else {
                    statementWrapper.bindString(5, str2);
                }
                // Same rule as the end time: a missing next start becomes NULL.
                Long fromInstant2 = converters.TimeConverters.instantToMillis(accessStateSlim.nextScheduleBlockStart);
                if (fromInstant2 == null) {
                    statementWrapper.bindNull(6);
                } else {
                    statementWrapper.bindLong(6, fromInstant2.longValue());
                }
                // The same id again, this time for WHERE access_state_id = ?.
                statementWrapper.bindLong(7, accessStateSlim.id);
                return;
            case 1:
                Device device2 = (Device) obj;
                // deviceId is the key, so it fills device_id at position 1 and the WHERE
                // placeholder at 23.
                String str3 = device2.deviceId;
                if (str3 == null) {
                    statementWrapper.bindNull(1);
                } else {
                    statementWrapper.bindString(1, str3);
                }
                String str4 = device2.accountId;
                if (str4 == null) {
                    statementWrapper.bindNull(2);
                } else {
                    statementWrapper.bindString(2, str4);
                }
                String str5 = device2.userId;
                if (str5 == null) {
                    statementWrapper.bindNull(3);
                } else {
                    statementWrapper.bindString(3, str5);
                }
                DeviceType deviceType = device2.type;
                // The type is stored as its value field, not its ordinal. A null type throws
                // NullPointerException.
                statementWrapper.bindLong(4, deviceType.value);
                String str6 = device2.firebaseToken;
                if (str6 == null) {
                    statementWrapper.bindNull(5);
                } else {
                    statementWrapper.bindString(5, str6);
                }
                Boolean bool = device2.managementRemoved;
                // The boxed flag maps three ways: null to NULL, true to 1 and false to 0.
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statementWrapper.bindNull(6);
                } else {
                    statementWrapper.bindLong(6, valueOf.intValue());
                }
                // Each text field from here to udid follows one rule: null is bound as NULL, and
                // anything else is bound as the string.
                String str7 = device2.app;
                if (str7 == null) {
                    statementWrapper.bindNull(7);
                } else {
                    statementWrapper.bindString(7, str7);
                }
                String str8 = device2.appVersion;
                if (str8 == null) {
                    statementWrapper.bindNull(8);
                } else {
                    statementWrapper.bindString(8, str8);
                }
                String str9 = device2.os;
                if (str9 == null) {
                    statementWrapper.bindNull(9);
                } else {
                    statementWrapper.bindString(9, str9);
                }
                String str10 = device2.osVersion;
                if (str10 == null) {
                    statementWrapper.bindNull(10);
                } else {
                    statementWrapper.bindString(10, str10);
                }
                // osVersionIncremental fills the column named version, and userSetName further
                // down fills display_name. These column names differ from the field names, so
                // match by position, not by name.
                String str11 = device2.osVersionIncremental;
                if (str11 == null) {
                    statementWrapper.bindNull(11);
                } else {
                    statementWrapper.bindString(11, str11);
                }
                String str12 = device2.make;
                if (str12 == null) {
                    statementWrapper.bindNull(12);
                } else {
                    statementWrapper.bindString(12, str12);
                }
                String str13 = device2.model;
                if (str13 == null) {
                    statementWrapper.bindNull(13);
                } else {
                    statementWrapper.bindString(13, str13);
                }
                String str14 = device2.modelName;
                if (str14 == null) {
                    statementWrapper.bindNull(14);
                } else {
                    statementWrapper.bindString(14, str14);
                }
                String str15 = device2.userSetName;
                if (str15 == null) {
                    statementWrapper.bindNull(15);
                } else {
                    statementWrapper.bindString(15, str15);
                }
                String str16 = device2.meid;
                if (str16 == null) {
                    statementWrapper.bindNull(16);
                } else {
                    statementWrapper.bindString(16, str16);
                }
                String str17 = device2.serial;
                if (str17 == null) {
                    statementWrapper.bindNull(17);
                } else {
                    statementWrapper.bindString(17, str17);
                }
                String str18 = device2.imei;
                if (str18 == null) {
                    statementWrapper.bindNull(18);
                } else {
                    statementWrapper.bindString(18, str18);
                }
                String str19 = device2.udid;
                if (str19 == null) {
                    statementWrapper.bindNull(19);
                } else {
                    statementWrapper.bindString(19, str19);
                }
                // The three timestamps are bound as raw longs exactly as held, with no conversion;
                // a null one becomes NULL.
                Long l = device2.createdTs;
                if (l == null) {
                    statementWrapper.bindNull(20);
                } else {
                    statementWrapper.bindLong(20, l.longValue());
                }
                Long l2 = device2.lastActivityTs;
                if (l2 == null) {
                    statementWrapper.bindNull(21);
                } else {
                    statementWrapper.bindLong(21, l2.longValue());
                }
                Long l3 = device2.retiredTs;
                if (l3 == null) {
                    statementWrapper.bindNull(22);
                } else {
                    statementWrapper.bindLong(22, l3.longValue());
                }
                // deviceId is read again for the WHERE placeholder, so both positions carry the
                // same value.
                String str20 = device2.deviceId;
                if (str20 == null) {
                    statementWrapper.bindNull(23);
                } else {
                    statementWrapper.bindString(23, str20);
                }
                return;
            case 2:
                Geofence geofence2 = (Geofence) obj;
                String str21 = geofence2.type;
                if (str21 == null) {
                    statementWrapper.bindNull(1);
                } else {
                    statementWrapper.bindString(1, str21);
                }
                // geofenceId is the key. The same local is reused below for the WHERE placeholder
                // at 11.
                String str22 = geofence2.geofenceId;
                if (str22 == null) {
                    statementWrapper.bindNull(2);
                } else {
                    statementWrapper.bindString(2, str22);
                }
                String str23 = geofence2.name;
                if (str23 == null) {
                    statementWrapper.bindNull(3);
                } else {
                    statementWrapper.bindString(3, str23);
                }
                String str24 = geofence2.address;
                if (str24 == null) {
                    statementWrapper.bindNull(4);
                } else {
                    statementWrapper.bindString(4, str24);
                }
                // Coordinates and radius are primitive doubles, so they are always bound and never
                // NULL.
                statementWrapper.bindDouble(5, geofence2.latitude);
                statementWrapper.bindDouble(6, geofence2.longitude);
                statementWrapper.bindDouble(7, geofence2.radius);
                // The triggers are stored as one JSON text of a GeofenceTrigger list, produced by
                // the owning GeofenceDao's converter. A null result is stored as NULL.
                String json = ((GeofenceDao) this.dao).entityConverters.toJsonList(geofence2.triggers, GeofenceTrigger.class);
                if (json == null) {
                    statementWrapper.bindNull(8);
                } else {
                    statementWrapper.bindString(8, json);
                }
                // active is a primitive boolean bound as 1 or 0, and lastUpdateTs is a primitive
                // long, so neither can be NULL.
                statementWrapper.bindLong(9, geofence2.active ? 1L : 0L);
                statementWrapper.bindLong(10, geofence2.lastUpdateTs);
                // str22, read for position 2, fills the WHERE placeholder at 11, so the key cannot
                // differ between SET and WHERE.
                if (str22 == null) {
                    statementWrapper.bindNull(11);
                    return;
                } else {
                    statementWrapper.bindString(11, str22);
                    return;
                }
            default:
                User2 user2 = (User2) obj;
                String str25 = user2.userId;
                if (str25 == null) {
                    statementWrapper.bindNull(1);
                } else {
                    statementWrapper.bindString(1, str25);
                }
                String str26 = user2.accountId;
                if (str26 == null) {
                    statementWrapper.bindNull(2);
                } else {
                    statementWrapper.bindString(2, str26);
                }
                // UserDao supplies three converters here: gsonConverter for the device id list,
                // converters for the allowance state and mapConverter for the allowance map.
                UserDao userDao = (UserDao) this.dao;
                LocalParentRole userType = user2.userType;
                // Like the device type, the role is stored as its value field. A null userType
                // throws NullPointerException.
                statementWrapper.bindLong(3, userType.value);
                List list = user2.devices;
                // The device ids are stored as one JSON text of a String list.
                String json2 = userDao.gsonConverter.toJsonList(list, String.class);
                if (json2 == null) {
                    statementWrapper.bindNull(4);
                } else {
                    statementWrapper.bindString(4, json2);
                }
                // Both flags are primitive booleans bound as 1 or 0.
                statementWrapper.bindLong(5, user2.userLocationActive ? 1L : 0L);
                statementWrapper.bindLong(6, user2.allowanceEnabled ? 1L : 0L);
                UsageState usageState = user2.allowanceState;
                Converters converters = userDao.converters;
                // A null allowanceState binds NULL; otherwise the enum is stored as the string
                // from toJson.
                String json3 = usageState == null ? null : converters.toJson(UsageState.class, usageState);
                if (json3 == null) {
                    statementWrapper.bindNull(7);
                } else {
                    statementWrapper.bindString(7, json3);
                }
                Map map = user2.allowance;
                // Unlike the other text columns, allowance has no null branch: whatever
                // mapConverter.toJson returns is passed straight to bindString.
                statementWrapper.bindString(8, userDao.mapConverter.toJson(map));
                String str27 = user2.userName;
                if (str27 == null) {
                    statementWrapper.bindNull(9);
                } else {
                    statementWrapper.bindString(9, str27);
                }
                String str28 = user2.timezone;
                if (str28 == null) {
                    statementWrapper.bindNull(10);
                } else {
                    statementWrapper.bindString(10, str28);
                }
                String str29 = user2.birthday;
                if (str29 == null) {
                    statementWrapper.bindNull(11);
                } else {
                    statementWrapper.bindString(11, str29);
                }
                String str30 = user2.email;
                if (str30 == null) {
                    statementWrapper.bindNull(12);
                } else {
                    statementWrapper.bindString(12, str30);
                }
                String str31 = user2.gender;
                if (str31 == null) {
                    statementWrapper.bindNull(13);
                } else {
                    statementWrapper.bindString(13, str31);
                }
                // Five boxed Long timestamps follow at positions 14 to 18, each bound as NULL when
                // absent.
                Long l4 = user2.scheduleTs;
                if (l4 == null) {
                    statementWrapper.bindNull(14);
                } else {
                    statementWrapper.bindLong(14, l4.longValue());
                }
                Long l5 = user2.createdTs;
                if (l5 == null) {
                    statementWrapper.bindNull(15);
                } else {
                    statementWrapper.bindLong(15, l5.longValue());
                }
                Long l6 = user2.imageModifiedTs;
                if (l6 == null) {
                    statementWrapper.bindNull(16);
                } else {
                    statementWrapper.bindLong(16, l6.longValue());
                }
                Long l7 = user2.lastActivityTs;
                if (l7 == null) {
                    statementWrapper.bindNull(17);
                } else {
                    statementWrapper.bindLong(17, l7.longValue());
                }
                Long l8 = user2.retiredTs;
                if (l8 == null) {
                    statementWrapper.bindNull(18);
                } else {
                    statementWrapper.bindLong(18, l8.longValue());
                }
                // userId again, this time for WHERE user_id = ?.
                String str32 = user2.userId;
                if (str32 == null) {
                    statementWrapper.bindNull(19);
                    return;
                } else {
                    statementWrapper.bindString(19, str32);
                    return;
                }
        }
    }
}
