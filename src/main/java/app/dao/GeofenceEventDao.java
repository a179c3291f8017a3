/*
 * Room data access for Device rows: single and batch inserts through insertAdapter
 * (EntityInsertAdapter variant 2), updates through deleteAdapter (EntityUpdateAdapter variant 1),
 * an upsert handed to the inherited implementation, and getDevice, which reads one row of the
 * Devices table by device_id. getDevice resolves all 22 column indexes by name first, then maps
 * the first matching row field by field, turning NULL columns into null values.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Device;
import app.model.DeviceType;
import converters.Converters;
import support.CloseableUtils;

import com.calsato.data.local.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes Device rows. Every write wraps the adapter call between beginTransaction() and
 * endTransaction(), with endTransaction() guaranteed on both success and failure.
 * setTransactionSuccessful() runs only when the adapter call returns normally, so a throw skips it
 * but still reaches endTransaction().
 */
public final class GeofenceEventDao extends CloseableUtils {
    /**
     * getDevice calls the static Converters.toDeviceType, so the read path does not go through
     * this instance.
     */
    public final Converters converters = new Converters(16);
    public final RoomDatabase database;
    /**
     * Variant 2 of EntityInsertAdapter; insert and insertAll use it and return the row ids it
     * reports.
     */
    public final EntityInsertAdapter insertAdapter;
    /**
     * Variant 1 of EntityUpdateAdapter; update and updateAll route every write through it.
     */
    public final EntityUpdateAdapter deleteAdapter;

    public GeofenceEventDao(Database database) {
        super(0);
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 2);
        this.deleteAdapter = new EntityUpdateAdapter(this, database, 1);
    }

    @Override
    public final void update(Object obj) {
        Device device = (Device) obj;
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.deleteAdapter.handle(device);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void upsert(Object obj) {
        Device device = (Device) obj;
        RoomDatabase db = this.database;
        // Unlike the other writes, no assertNotSuspendingTransaction check runs before the
        // transaction opens.
        db.beginTransaction();
        try {
            // Whatever steps the inherited upsert takes share this one transaction, so a throw
            // from any of them rolls back all of them.
            super.upsert(device);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        Device device = (Device) obj;
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The id is read before endTransaction runs in finally, and is returned only after
            // that commit.
            long id = this.insertAdapter.insertAndReturnId(device);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final List insertAll(ArrayList list) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            List ids = this.insertAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
            // endTransaction() is called on both paths here instead of in a finally block; the effect is the
            // same.
            db.endTransaction();
            return ids;
        } catch (Throwable th) {
            // The same throwable is rethrown after the transaction is closed without being marked
            // successful, so the batch is rolled back.
            db.endTransaction();
            throw th;
        }
    }

    /**
     * The stored device with this id, or null when there is none.
     */
    public final Device getDevice(String deviceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Devices WHERE device_id == ?", 1);
        query.bindString(1, deviceId);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // The cursor holds the query result and is closed in finally, along with releasing the
        // pooled query.
        Cursor cursor = DBUtil.query(database, query, false);
        Device device;
        try {
            // Indexes are looked up by column name before any row is read, so a missing column
            // throws IllegalArgumentException even when no device matches.
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int fcmTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fcm_token");
            int managementRemovedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "management_removed");
            int appIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app");
            int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_version");
            int osIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os");
            int osVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os_version");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int makeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "make");
            int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
            int modelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model_name");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int meidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meid");
            int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
            int imeiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imei");
            int udidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "udid");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int lastActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_activity");
            int retiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retired");
            // Only the first matching row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String storedDeviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                String accountId = cursor.isNull(accountIdIndex) ? null : cursor.getString(accountIdIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                // type is read as an int with no NULL check and converted through
                // Converters.toDeviceType.
                DeviceType type = Converters.toDeviceType(cursor.getInt(typeIndex));
                String fcmToken = cursor.isNull(fcmTokenIndex) ? null : cursor.getString(fcmTokenIndex);
                // Stored ints map to Boolean: 0 gives false, any other value such as 2 gives true,
                // and NULL gives null.
                Boolean managementRemoved = cursor.isNull(managementRemovedIndex) ? null : Boolean.valueOf(cursor.getInt(managementRemovedIndex) != 0);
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
                // Timestamp columns come back as boxed Longs so that NULL can stay null instead of
                // 0.
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                Long lastActivity = cursor.isNull(lastActivityIndex) ? null : Long.valueOf(cursor.getLong(lastActivityIndex));
                Long retired = cursor.isNull(retiredIndex) ? null : Long.valueOf(cursor.getLong(retiredIndex));
                // The constructor takes the 22 values in the same order the column indexes were
                // resolved above.
                device = new Device(storedDeviceId, accountId, userId, type, fcmToken, managementRemoved, app, appVersion, os,
                        osVersion, version, make, model, modelName, displayName, meid, serial, imei, udid, created, lastActivity, retired);
            } else {
                device = null;
            }
        } finally {
            cursor.close();
            // Releasing returns the query to Room's pool; it runs even when mapping throws.
            query.release();
        }
        return device;
    }
}
