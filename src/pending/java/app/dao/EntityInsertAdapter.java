/*
 * Writes model objects into INSERT statements for seven tables, choosing the table by variant. b()
 * returns the SQL text, and d() fills that statement's numbered placeholders from one object.
 * Variants 0 to 5 cover AccessState, DeviceInfos, Devices, Glossary, Usage and Users. Every other
 * variant, negative ones included, falls to SampleSeed in both switches, so the two switches must
 * keep the same case labels. owner carries the converter holder each branch casts it to, and
 * several enums, lists and state objects go through those converters as text. Nullable fields bind
 * NULL and booleans bind 1 or 0.
 */
package app.dao;

import H9.j_2;
import T7.v0_2;
import Va.g_2;
import Xa.b_2;

import app.converters.Converters;
import app.screentime.GeofenceCache;
import app.model.AccessPolicy;
import app.model.AccessStateSlim;
import app.model.AutomatedConfig;
import app.model.ContentCategory;
import app.model.Device2;
import app.model.DeviceInfo2;
import app.model.DeviceType2;
import app.model.GlossaryItem;
import app.model.LocalParentRole;
import app.model.Ocr;
import app.model.OcrMode;
import app.model.ReviewStatus;
import app.model.SampleMode;
import app.model.SampleSeed;
import app.model.UsageState;
import app.model.Usage2;
import app.model.User2;

import com.calsato.data.local.Database;

import java.util.List;
import java.util.Map;

import k2.d_2;
import app.sqlite.i_2;

public final class EntityInsertAdapter extends d_2 {
    /**
     * Final and set once, so b() and d() always agree on the table for a given instance.
     */
    public final int variant;
    /**
     * Its type depends on variant: RuleDao for 0, RequestBuilder for 1, GeofenceEventDao for 2,
     * GlossaryConverters for 3, UsageConverters for 4, UserDao for 5, and SampleSeedConverters for
     * anything else. A mismatch shows up only when a row is bound.
     */
    public final Object owner;

    /**
     * Binds one object into the statement whose text b() returns. Indexes start at 1 and follow
     * b()'s column order. value must be the model type cast at the top of the branch, or
     * ClassCastException is thrown before any column is bound.
     */
    @Override
    public final void d(i_2 statement, Object value) {
        switch (this.variant) {
            case 0: {
                AccessStateSlim accessState = (AccessStateSlim) value;
                statement.bindLong(1, accessState.id);
                RuleDao ruleDao = (RuleDao) this.owner;
                // The discarded getClass() result only throws when enumConverter is null. The
                // policy itself is bound from its value field below.
                ruleDao.enumConverter.getClass();
                AccessPolicy accessPolicy = accessState.current;
                j_2.e(accessPolicy, "accessPolicy");
                // AccessPolicy is stored by its value field, so changing those numbers changes how
                // existing rows read back.
                statement.bindLong(2, accessPolicy.value);
                if (accessState.currentRuleId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, accessState.currentRuleId);
                }
                // getClass() only tests dateConverter for null. The conversion uses the static
                // TimeConverters method.
                ruleDao.dateConverter.getClass();
                // currentEnd and nextScheduleBlockStart go through converters.TimeConverters.instantToMillis; a null
                // result binds NULL.
                Long l = converters.TimeConverters.instantToMillis(accessState.currentEnd);
                if (l == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, l.longValue());
                }
                // nextScheduleBlockId fills next_schedule_id, and nextScheduleBlockStart fills
                // next_schedule_start.
                if (accessState.nextScheduleBlockId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, accessState.nextScheduleBlockId);
                }
                l = converters.TimeConverters.instantToMillis(accessState.nextScheduleBlockStart);
                if (l == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, l.longValue());
                }
                break;
            }
            case 1: {
                // DeviceInfos rows take five id strings, then the automated config across columns
                // 6 to 10, then four list columns as text.
                DeviceInfo2 deviceInfo = (DeviceInfo2) value;
                if (deviceInfo.type == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, deviceInfo.type);
                }
                if (deviceInfo.accountId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, deviceInfo.accountId);
                }
                if (deviceInfo.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, deviceInfo.userId);
                }
                if (deviceInfo.deviceId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, deviceInfo.deviceId);
                }
                if (deviceInfo.configId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, deviceInfo.configId);
                }
                // automated, args and ocr are read with no null checks, so each must be present.
                AutomatedConfig automated = deviceInfo.automated;
                // enabled and userEnabled bind 1 for true and 0 for false.
                statement.bindLong(6, (long) (automated.enabled ? 1 : 0));
                statement.bindLong(7, (long) (automated.userEnabled ? 1 : 0));
                statement.bindLong(8, automated.intervalSeconds);
                // owner is a RequestBuilder here. Its headers field holds the Converters, and its
                // method field holds the GeofenceCache used for every list column.
                RequestBuilder requestBuilder = (RequestBuilder) this.owner;
                Converters converters = (Converters) requestBuilder.headers;
                converters.getClass();
                SampleMode sampleMode = automated.spreadAlgorithm;
                j_2.e(sampleMode, "value");
                // The SampleMode value is stored in automated_spread_algorithm as the text
                // converters.toJson returns.
                statement.bindString(9, converters.toJson(SampleMode.class, sampleMode));
                statement.bindLong(10, automated.spreadValue);
                List list = deviceInfo.args.analyses;
                GeofenceCache listConverter = (GeofenceCache) requestBuilder.method;
                // A null result from toJsonList binds NULL. The OCR categories, blacklist and
                // whitelist follow the same rule in columns 12 to 14.
                String jsonList = listConverter.toJsonList(list, OcrMode.class);
                if (jsonList == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, jsonList);
                }
                Ocr ocr = deviceInfo.ocr;
                jsonList = listConverter.toJsonList(ocr.categories, ContentCategory.class);
                if (jsonList == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, jsonList);
                }
                jsonList = listConverter.toJsonList(ocr.blacklist, String.class);
                if (jsonList == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, jsonList);
                }
                jsonList = listConverter.toJsonList(ocr.whitelist, String.class);
                if (jsonList == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, jsonList);
                }
                break;
            }
            case 2: {
                // Devices rows fill all 22 columns in the order of b()'s Devices INSERT.
                Device2 device = (Device2) value;
                if (device.deviceId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, device.deviceId);
                }
                if (device.accountId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, device.accountId);
                }
                if (device.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, device.userId);
                }
                ((GeofenceEventDao) this.owner).converters.getClass();
                DeviceType2 deviceType = device.type;
                j_2.e(deviceType, "deviceType");
                // The device type is stored by its value field, not its enum position.
                statement.bindLong(4, deviceType.value);
                // firebaseToken fills the column named fcm_token.
                if (device.firebaseToken == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, device.firebaseToken);
                }
                Boolean managementRemoved = device.managementRemoved;
                // null binds NULL, true binds 1 and false binds 0.
                Integer managementRemovedValue = managementRemoved == null ? null : managementRemoved ? 1 : 0;
                if (managementRemovedValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, managementRemovedValue.intValue());
                }
                if (device.app == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, device.app);
                }
                if (device.appVersion == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, device.appVersion);
                }
                if (device.os == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, device.os);
                }
                if (device.osVersion == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, device.osVersion);
                }
                // osVersionIncremental fills the column named version, at index 11.
                if (device.osVersionIncremental == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, device.osVersionIncremental);
                }
                if (device.make == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, device.make);
                }
                if (device.model == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, device.model);
                }
                if (device.modelName == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, device.modelName);
                }
                // userSetName fills the column named display_name, at index 15.
                if (device.userSetName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, device.userSetName);
                }
                if (device.meid == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, device.meid);
                }
                if (device.serial == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, device.serial);
                }
                if (device.imei == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, device.imei);
                }
                if (device.udid == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, device.udid);
                }
                // The timestamps are bound unchanged. createdTs, lastActivityTs and retiredTs fill
                // created, last_activity and retired.
                Long timestamp = device.createdTs;
                if (timestamp == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, timestamp.longValue());
                }
                timestamp = device.lastActivityTs;
                if (timestamp == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, timestamp.longValue());
                }
                timestamp = device.retiredTs;
                if (timestamp == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, timestamp.longValue());
                }
                break;
            }
            case 3: {
                // Glossary rows have two columns: the category as converter text, then the phrase
                // or NULL.
                GlossaryItem glossaryItem = (GlossaryItem) value;
                // owner is a GlossaryConverters whose converters field is cast to Converters.
                Converters converters = (Converters) ((GlossaryConverters) this.owner).converters;
                ContentCategory category = glossaryItem.category;
                // getClass() only throws when converters is null.
                converters.getClass();
                j_2.e(category, "value");
                // category is written as the text converters.toJson returns, with no NULL branch.
                statement.bindString(1, converters.toJson(ContentCategory.class, category));
                if (glossaryItem.phrase == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, glossaryItem.phrase);
                }
                break;
            }
            case 4: {
                // owner is a UsageConverters holding the state converter, a TimeConverters under
                // dateConverter, and a GeofenceCache under listConverter.
                Usage2 usage = (Usage2) value;
                if (usage.userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, usage.userId);
                }
                UsageConverters usageConverters = (UsageConverters) this.owner;
                Converters converters = (Converters) usageConverters.converters;
                // Stays null when usageDate is null, so column 6 then binds NULL.
                String usageDateString = null;
                UsageState requestedState = usage.requestedState;
                String requestedStateString;
                // A null requestedState is not serialized, and index 2 binds NULL.
                if (requestedState == null) {
                    converters.getClass();
                    requestedStateString = null;
                } else {
                    requestedStateString = converters.toJson(UsageState.class, requestedState);
                }
                if (requestedStateString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, requestedStateString);
                }
                // limit, used and remaining are bound with no NULL branch.
                statement.bindLong(3, usage.timeLimit);
                statement.bindLong(4, usage.timeUsed);
                statement.bindLong(5, usage.timeRemaining);
                ((converters.TimeConverters) usageConverters.dateConverter).getClass();
                g_2 usageDate = usage.usageDate;
                if (usageDate != null) {
                    b_2 formatter = b_2.h;
                    v0_2.M(formatter, "formatter");
                    // The string formatter.a returns for usageDate is what usage_date stores.
                    usageDateString = formatter.a(usageDate);
                }
                if (usageDateString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, usageDateString);
                }
                statement.bindLong(7, usage.requestTs);
                List devicesInUse = usage.devicesInUse;
                // devicesInUse becomes list text, or NULL when toJsonList returns null.
                String jsonList = ((GeofenceCache) usageConverters.listConverter).toJsonList(devicesInUse, String.class);
                if (jsonList == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, jsonList);
                }
                break;
            }
            case 5: {
                // owner is a UserDao: converters serves userType and allowanceState, gsonConverter
                // serves devices, and mapConverter serves allowance.
                User2 user = (User2) value;
                if (user.userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.userId);
                }
                if (user.accountId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.accountId);
                }
                UserDao userDao = (UserDao) this.owner;
                userDao.converters.getClass();
                LocalParentRole userType = user.userType;
                j_2.e(userType, "userType");
                // userType is stored by its value field.
                statement.bindLong(3, userType.value);
                List devices = user.devices;
                String jsonList = userDao.gsonConverter.toJsonList(devices, String.class);
                if (jsonList == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, jsonList);
                }
                // Both flags bind 1 for true and 0 for false.
                statement.bindLong(5, (long) (user.userLocationActive ? 1 : 0));
                statement.bindLong(6, (long) (user.allowanceEnabled ? 1 : 0));
                UsageState allowanceState = user.allowanceState;
                Converters converters = userDao.converters;
                String allowanceStateString;
                // A null allowanceState binds NULL at index 7 instead of being serialized.
                if (allowanceState == null) {
                    converters.getClass();
                    allowanceStateString = null;
                } else {
                    allowanceStateString = converters.toJson(UsageState.class, allowanceState);
                }
                if (allowanceStateString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, allowanceStateString);
                }
                Map allowance = user.allowance;
                // allowance always goes through bindString with whatever mapConverter.toJson
                // returns. Column 8 has no NULL branch.
                statement.bindString(8, userDao.mapConverter.toJson(allowance));
                if (user.userName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, user.userName);
                }
                // The profile strings fill columns 9 to 13. timezone fills time_zone.
                if (user.timezone == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, user.timezone);
                }
                if (user.birthday == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, user.birthday);
                }
                if (user.email == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, user.email);
                }
                if (user.gender == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, user.gender);
                }
                // Columns 14 to 18 take five nullable Long timestamps. imageModifiedTs fills
                // img_modified.
                Long timestamp = user.scheduleTs;
                if (timestamp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, timestamp.longValue());
                }
                timestamp = user.createdTs;
                if (timestamp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, timestamp.longValue());
                }
                timestamp = user.imageModifiedTs;
                if (timestamp == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, timestamp.longValue());
                }
                timestamp = user.lastActivityTs;
                if (timestamp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, timestamp.longValue());
                }
                timestamp = user.retiredTs;
                if (timestamp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, timestamp.longValue());
                }
                break;
            }
            // Any variant other than 0 to 5 lands here and binds a SampleSeed, matching b()'s
            // default INSERT. For example, variant 6 and variant -1 both write SampleSeed rows.
            default: {
                SampleSeed sampleSeed = (SampleSeed) value;
                // sampleTs has no NULL branch and fills sample_ts, the first column.
                statement.bindLong(1, sampleSeed.sampleTs);
                if (sampleSeed.sampleId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sampleSeed.sampleId);
                }
                if (sampleSeed.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sampleSeed.userId);
                }
                if (sampleSeed.deviceId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sampleSeed.deviceId);
                }
                if (sampleSeed.configId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sampleSeed.configId);
                }
                // requestedById fills the column named requested_by.
                if (sampleSeed.requestedById == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, sampleSeed.requestedById);
                }
                Long requestTs = sampleSeed.requestTs;
                if (requestTs == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, requestTs.longValue());
                }
                Boolean isAutomated = sampleSeed.isAutomated;
                // null binds NULL, true binds 1 and false binds 0.
                Integer isAutomatedValue = isAutomated == null ? null : isAutomated ? 1 : 0;
                if (isAutomatedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, isAutomatedValue.intValue());
                }
                if (sampleSeed.rawPath == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, sampleSeed.rawPath);
                }
                // Neither dimension has a NULL branch. Height comes before width to match
                // raw_height and then raw_width.
                statement.bindLong(10, sampleSeed.rawHeight);
                statement.bindLong(11, sampleSeed.rawWidth);
                // secretKey, encryptedSecretKey and keyId each bind NULL when absent, at indexes
                // 12 to 14.
                if (sampleSeed.secretKey == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, sampleSeed.secretKey);
                }
                if (sampleSeed.encryptedSecretKey == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, sampleSeed.encryptedSecretKey);
                }
                if (sampleSeed.keyId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, sampleSeed.keyId);
                }
                // complete binds 1 for true and 0 for false.
                statement.bindLong(15, (long) (sampleSeed.complete ? 1 : 0));
                // owner is a SampleSeedConverters, and its converters field, cast to Converters,
                // serializes ocrStatus.
                Converters converters = (Converters) ((SampleSeedConverters) this.owner).converters;
                converters.getClass();
                ReviewStatus ocrStatus = sampleSeed.ocrStatus;
                j_2.e(ocrStatus, "value");
                // ocrStatus is stored as converter text in ocr_status, the sixteenth and last
                // column.
                statement.bindString(16, converters.toJson(ReviewStatus.class, ocrStatus));
                break;
            }
        }
    }

    /**
     * owner must have the type d() casts it to for this variant. A mismatch only shows up when a
     * row is bound.
     */
    public EntityInsertAdapter(Object owner, Database database, int variant) {
        super(database, 1);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Returns the INSERT for the variant. The nth backquoted column takes index n in d().
     */
    @Override
    public final String b() {
        switch (this.variant) {
            case 0:
                // OR IGNORE skips an insert that conflicts with an existing AccessState row.
                return "INSERT OR IGNORE INTO `AccessState` (`access_state_id`,`current`,`current_rule_id`,`current_end`,`next_schedule_id`,`next_schedule_start`) VALUES (?,?,?,?,?,?)";
            case 1:
                // OR REPLACE deletes a conflicting DeviceInfos row and inserts the new one.
                return "INSERT OR REPLACE INTO `DeviceInfos` (`type`,`account_id`,`user_id`,`device_id`,`config_id`,`automated_enabled`,`automated_user_enabled`,`automated_interval_seconds`,`automated_spread_algorithm`,`automated_spread_value`,`analyses`,`ocr_categories`,`ocr_blacklist`,`ocr_whitelist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `Devices` (`device_id`,`account_id`,`user_id`,`type`,`fcm_token`,`management_removed`,`app`,`app_version`,`os`,`os_version`,`version`,`make`,`model`,`model_name`,`display_name`,`meid`,`serial`,`imei`,`udid`,`created`,`last_activity`,`retired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // Two columns. A conflicting glossary row is replaced.
                return "INSERT OR REPLACE INTO `Glossary` (`category`,`phrase`) VALUES (?,?)";
            case 4:
                // limit is backquoted because LIMIT is an SQL keyword.
                return "INSERT OR REPLACE INTO `Usage` (`user_id`,`requested_state`,`limit`,`used`,`remaining`,`usage_date`,`request_ts`,`devices_in_use`) VALUES (?,?,?,?,?,?,?,?)";
            case 5:
                // 18 columns. OR IGNORE keeps an existing conflicting user row.
                return "INSERT OR IGNORE INTO `Users` (`user_id`,`account_id`,`type`,`devices`,`user_location_active`,`allowance_enabled`,`allowance_state`,`allowance`,`user_name`,`time_zone`,`birthday`,`email`,`gender`,`schedule_ts`,`created`,`img_modified`,`last_activity`,`retired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The default covers every variant not listed above: 16 columns, matching d()'s
                // default branch.
                return "INSERT OR REPLACE INTO `SampleSeed` (`sample_ts`,`sample_id`,`user_id`,`device_id`,`config_id`,`requested_by`,`request_ts`,`is_automated`,`raw_path`,`raw_height`,`raw_width`,`secret_key`,`encrypted_secret_key`,`key_id`,`complete`,`ocr_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
