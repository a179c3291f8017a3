package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dao.EntityInsertAdapter;
import app.model.Usage2;

import app.screentime.GeofenceCache;

import converters.Converters;

import com.calsato.data.local.Database;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;

/**
 * The Usage table: the allowance of each user and its use today (requested state, limit, used and
 * remaining seconds, the day, the time of the request and the devices in use). The access-state
 * resolver reads it with its own query, through the converters held here. The allowance's play and
 * pause keep the service's answer here (insert).
 */
public final class UsageDao {
    public final RoomDatabase database;
    public final Converters stateConverter = new Converters(16);
    public final GeofenceCache listConverter = new GeofenceCache(15);
    public final EntityInsertAdapter insertAdapter;

    public UsageDao(Database database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 4);
    }

    /** Keeps the usage, replacing the stored one of the same user, in one transaction. */
    public final void insert(Usage2 usage) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.insertAdapter.insert(usage);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The query of the usage of the user of a device. */
    public static RoomSQLiteQuery usageQuery(String deviceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n        SELECT Usage.* FROM Usage\n        INNER JOIN Devices ON Devices.user_id == Usage.user_id\n        WHERE Devices.device_id == ?\n    ", 1);
        query.bindString(1, deviceId);
        return query;
    }

    /** The rows of a usageQuery. */
    public final ArrayList readUsage(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int requestedStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requested_state");
            int limitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            int usedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "used");
            int remainingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining");
            int usageDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usage_date");
            int requestTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_ts");
            int devicesInUseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "devices_in_use");
            ArrayList usages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String usageDateText = cursor.isNull(usageDateIndex) ? null : cursor.getString(usageDateIndex);
                LocalDate usageDate = usageDateText != null ? LocalDate.parse(usageDateText, DateTimeFormatter.ISO_LOCAL_DATE) : null;
                usages.add(new Usage2(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex),
                        stateConverter.toUsageState(cursor.isNull(requestedStateIndex) ? null : cursor.getString(requestedStateIndex)),
                        cursor.getInt(limitIndex), cursor.getInt(usedIndex), cursor.getInt(remainingIndex), usageDate,
                        cursor.getLong(requestTsIndex),
                        listConverter.toList(String.class, cursor.isNull(devicesInUseIndex) ? null : cursor.getString(devicesInUseIndex))));
            }
            return usages;
        } finally {
            cursor.close();
        }
    }
}
