package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.model.AppDirective;
import app.model.AppPermission;
import app.model.OmnibusDirectives;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DAO of the device directives of a user: the device-wide directives (OmnibusDirectives, one row a
 * user; the site lists are stored space-separated, as the service sends them) and the per-app
 * directives (AppDirectives). The reads find the user by the device's row (Devices).
 */
public final class DirectiveDao {
    public final RoomDatabase database;

    public DirectiveDao(RoomDatabase database) {
        this.database = database;
    }

    public final List readOmnibusDirectives(String deviceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `OmnibusDirectives`.* FROM `OmnibusDirectives` INNER JOIN `Devices` ON `Devices`.`user_id` == `OmnibusDirectives`.`user_id` WHERE `Devices`.`device_id` == ?", 1);
        bind(query, deviceId);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList rows = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new OmnibusDirectives(cursor.getString(0), cursor.getInt(1) != 0, split(cursor.getString(2)),
                        split(cursor.getString(3)), cursor.getInt(4) != 0, cursor.getInt(5) != 0, cursor.getInt(6) != 0,
                        cursor.getInt(7) != 0));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List readAppDirectives(String deviceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `AppDirectives`.* FROM `AppDirectives` INNER JOIN `Devices` ON `Devices`.`user_id` == `AppDirectives`.`user_id` WHERE `Devices`.`device_id` == ?", 1);
        bind(query, deviceId);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList rows = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new AppDirective(cursor.getString(0), cursor.getString(1), AppPermission.valueOf(cursor.getString(2))));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Stores a user's directives in place of the stored ones, in one transaction. */
    public final void replaceDirectives(String userId, OmnibusDirectives omnibus, List<AppDirective> appDirectives) {
        database.beginTransaction();
        try {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.delete("OmnibusDirectives", "user_id = ?", new Object[]{userId});
            db.delete("AppDirectives", "user_id = ?", new Object[]{userId});
            if (omnibus != null) {
                ContentValues row = new ContentValues();
                row.put("user_id", omnibus.childId);
                row.put("web_auto_filter_enabled", omnibus.webAutoFilterEnabled);
                row.put("web_blacklist", String.join(" ", omnibus.webBlacklist));
                row.put("web_whitelist", String.join(" ", omnibus.webWhitelist));
                row.put("allow_app_removal", omnibus.allowAppRemoval);
                row.put("allow_airplane_mode", omnibus.allowAirplaneMode);
                row.put("allow_network_time_lock", omnibus.allowNetworkTimeLock);
                row.put("force_limit_ad_tracking", omnibus.forceLimitAdTracking);
                db.insert("OmnibusDirectives", SQLiteDatabase.CONFLICT_REPLACE, row);
            }
            for (AppDirective directive : appDirectives) {
                ContentValues row = new ContentValues();
                row.put("user_id", directive.childId);
                row.put("package_name", directive.packageName);
                row.put("permission", directive.permission.name());
                db.insert("AppDirectives", SQLiteDatabase.CONFLICT_REPLACE, row);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void bind(RoomSQLiteQuery query, String deviceId) {
        // An absent device binds NULL, which matches no row.
        if (deviceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceId);
        }
    }

    private static List<String> split(String value) {
        return value.isEmpty() ? Collections.emptyList() : Arrays.asList(value.split(" "));
    }
}
