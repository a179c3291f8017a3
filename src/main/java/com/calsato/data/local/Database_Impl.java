package com.calsato.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.GeofenceDao;
import app.dao.GeofenceEventDao;
import app.dao.UserDao;

import dao.UsageDao;
import app.dao.RuleDao;
import app.dao.RequestBuilder;

import java.util.HashMap;

/**
 * The implementation of Database that Room.databaseBuilder loads by its name: the tables of the
 * DAOs in the build, with the columns their SQL names (version 1).
 */
public final class Database_Impl extends Database {
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `Users` (`user_id` TEXT NOT NULL, `account_id` TEXT, `type` INTEGER NOT NULL, `devices` TEXT, `user_location_active` INTEGER NOT NULL, `allowance_enabled` INTEGER NOT NULL, `allowance_state` TEXT, `allowance` TEXT NOT NULL, `user_name` TEXT, `time_zone` TEXT, `birthday` TEXT, `email` TEXT, `gender` TEXT, `schedule_ts` INTEGER, `created` INTEGER, `img_modified` INTEGER, `last_activity` INTEGER, `retired` INTEGER, PRIMARY KEY(`user_id`))",
            "CREATE TABLE IF NOT EXISTS `Avatars` (`avatar_user_id` TEXT NOT NULL, `img_modified_ts` INTEGER NOT NULL, `data` BLOB, PRIMARY KEY(`avatar_user_id`))",
            "CREATE TABLE IF NOT EXISTS `Devices` (`device_id` TEXT NOT NULL, `account_id` TEXT, `user_id` TEXT, `type` INTEGER NOT NULL, `fcm_token` TEXT, `management_removed` INTEGER, `app` TEXT, `app_version` TEXT, `os` TEXT, `os_version` TEXT, `version` TEXT, `make` TEXT, `model` TEXT, `model_name` TEXT, `display_name` TEXT, `meid` TEXT, `serial` TEXT, `imei` TEXT, `udid` TEXT, `created` INTEGER, `last_activity` INTEGER, `retired` INTEGER, PRIMARY KEY(`device_id`))",
            "CREATE TABLE IF NOT EXISTS `Usage` (`user_id` TEXT NOT NULL, `requested_state` TEXT NOT NULL, `limit` INTEGER NOT NULL, `used` INTEGER NOT NULL, `remaining` INTEGER NOT NULL, `usage_date` TEXT NOT NULL, `request_ts` INTEGER NOT NULL, `devices_in_use` TEXT NOT NULL, PRIMARY KEY(`user_id`))",
            "CREATE TABLE IF NOT EXISTS `Rules` (`rule_id` TEXT NOT NULL, `account_id` TEXT, `user_id` TEXT, `active` INTEGER NOT NULL, `suspended` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `rule_type` INTEGER NOT NULL, `manual_start_time` INTEGER, `manual_duration` INTEGER, `schedule_start_time` TEXT, `schedule_end_time` TEXT, `schedule_duration` INTEGER, `schedule_rule_name` TEXT, `schedule_days` TEXT, PRIMARY KEY(`rule_id`))",
            "CREATE TABLE IF NOT EXISTS `AccessState` (`access_state_id` INTEGER NOT NULL, `current` INTEGER NOT NULL, `current_rule_id` TEXT, `current_end` INTEGER, `next_schedule_id` TEXT, `next_schedule_start` INTEGER, PRIMARY KEY(`access_state_id`))",
            "CREATE TABLE IF NOT EXISTS `AccessStateMetadata` (`id` INTEGER NOT NULL, `valid` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Geofences` (`type` TEXT NOT NULL, `geofence_id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `triggers` TEXT, `active` INTEGER NOT NULL, `last_updated_ts` INTEGER NOT NULL, PRIMARY KEY(`geofence_id`))",
            "CREATE TABLE IF NOT EXISTS `GeofenceUserJoin` (`fk_geofence_id` TEXT NOT NULL, `fk_user_id` TEXT NOT NULL, PRIMARY KEY(`fk_geofence_id`, `fk_user_id`))",
            "CREATE TABLE IF NOT EXISTS `GeofenceEvents` (`id` TEXT NOT NULL, `geofence_id` TEXT NOT NULL, `trigger` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `MergedSku` (`id` INTEGER NOT NULL, `allowance` INTEGER NOT NULL, `granularity` INTEGER NOT NULL, `geolocation` INTEGER NOT NULL, `child_users_per_account` INTEGER NOT NULL, `schedules_per_child` INTEGER NOT NULL, `devices_per_account` INTEGER NOT NULL, `grants_per_month` INTEGER NOT NULL, `blocks_per_month` INTEGER NOT NULL, `vew` INTEGER NOT NULL, `vew_available` INTEGER NOT NULL, `vew_active` INTEGER NOT NULL, `vew_automated` INTEGER NOT NULL, `vew_on_demand_per_month` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `OmnibusDirectives` (`user_id` TEXT NOT NULL, `web_auto_filter_enabled` INTEGER NOT NULL, `web_blacklist` TEXT NOT NULL, `web_whitelist` TEXT NOT NULL, `allow_app_removal` INTEGER NOT NULL, `allow_airplane_mode` INTEGER NOT NULL, `allow_network_time_lock` INTEGER NOT NULL, `force_limit_ad_tracking` INTEGER NOT NULL, PRIMARY KEY(`user_id`))",
            "CREATE TABLE IF NOT EXISTS `AppDirectives` (`user_id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `permission` TEXT NOT NULL, PRIMARY KEY(`user_id`, `package_name`))",
            "CREATE TABLE IF NOT EXISTS `DeviceInfos` (`type` TEXT NOT NULL, `account_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `config_id` TEXT NOT NULL, `automated_enabled` INTEGER NOT NULL, `automated_user_enabled` INTEGER NOT NULL, `automated_interval_seconds` INTEGER NOT NULL, `automated_spread_algorithm` TEXT NOT NULL, `automated_spread_value` INTEGER NOT NULL, `analyses` TEXT, `ocr_categories` TEXT, `ocr_blacklist` TEXT, `ocr_whitelist` TEXT, PRIMARY KEY(`device_id`))",
    };
    private static final String[] TABLES = {"Users", "Avatars", "Devices", "Usage", "Rules", "AccessState", "AccessStateMetadata", "Geofences", "GeofenceUserJoin", "GeofenceEvents", "MergedSku", "OmnibusDirectives", "AppDirectives", "DeviceInfos"};

    private volatile UserDao userDao;
    private volatile GeofenceEventDao deviceDao;
    private volatile UsageDao usageDao;
    private volatile RuleDao ruleDao;
    private volatile GeofenceDao geofenceDao;
    private volatile RequestBuilder deviceInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public UserDao userDao() {
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new UserDao(this);
                }
            }
        }
        return userDao;
    }

    @Override
    public GeofenceEventDao deviceDao() {
        if (deviceDao == null) {
            synchronized (this) {
                if (deviceDao == null) {
                    deviceDao = new GeofenceEventDao(this);
                }
            }
        }
        return deviceDao;
    }

    @Override
    public UsageDao usageDao() {
        if (usageDao == null) {
            synchronized (this) {
                if (usageDao == null) {
                    usageDao = new UsageDao(this);
                }
            }
        }
        return usageDao;
    }

    @Override
    public RuleDao ruleDao() {
        if (ruleDao == null) {
            synchronized (this) {
                if (ruleDao == null) {
                    ruleDao = new RuleDao(this);
                }
            }
        }
        return ruleDao;
    }

    @Override
    public GeofenceDao geofenceDao() {
        if (geofenceDao == null) {
            synchronized (this) {
                if (geofenceDao == null) {
                    geofenceDao = new GeofenceDao(this);
                }
            }
        }
        return geofenceDao;
    }

    @Override
    public RequestBuilder deviceInfoDao() {
        if (deviceInfoDao == null) {
            synchronized (this) {
                if (deviceInfoDao == null) {
                    deviceInfoDao = new RequestBuilder(this);
                }
            }
        }
        return deviceInfoDao;
    }
}
