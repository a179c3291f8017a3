/*
 * Room data access for geofences: single and batch inserts, updates, a list replace, and a lookup
 * of user ids in GeofenceUserJoin. Inserts go through insertAdapter, a GeofenceInsertAdapter of
 * kind 0 whose INSERT OR IGNORE leaves a conflicting row in place, while update and updateAll go
 * through upsertAdapter. Each write first asserts it is not inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;
import support.CloseableUtils;
import app.model.Geofence;
import app.screentime.DeleteAdapter;
import app.screentime.GeofenceCache;
import app.screentime.UpdateAdapter;

import com.calsato.data.local.Database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Writes Geofences. Writes use the same beginTransaction(), setTransactionSuccessful(), endTransaction()
 * pattern, with endTransaction() in finally.
 */
public final class GeofenceDao extends CloseableUtils {
    /**
     * Serializes a geofence's trigger list to JSON when GeofenceInsertAdapter kind 0 binds the
     * triggers column.
     */
    public final GeofenceCache entityConverters = new GeofenceCache(15);
    /**
     * Serializes a single GeofenceEvent trigger for GeofenceInsertAdapter kind 1.
     */
    public final Converters converters = new Converters(16);
    public final RoomDatabase database;
    public final GeofenceInsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;
    /**
     * Kind 1, so this adapter writes GeofenceEvents rows with INSERT OR REPLACE, not Geofences.
     */
    public final GeofenceInsertAdapter updateAdapter;
    public final EntityUpdateAdapter upsertAdapter;

    public GeofenceDao(Database database) {
        super(0);
        this.database = database;
        this.insertAdapter = new GeofenceInsertAdapter(this, database, 0);
        this.deleteAdapter = new DeleteAdapter(database, 12);
        this.updateAdapter = new GeofenceInsertAdapter(this, database, 1);
        new UpdateAdapter(database, 5);
        this.upsertAdapter = new EntityUpdateAdapter(this, database, 2);
    }

    /**
     * Replaces the stored geofences with the given list, then runs deleteAdapter on entries.
     * Example: stored {A,B,C} and new {B,D}: NOT IN (B,D) removes A and C, then the upsert writes
     * B and D. The three steps use separate transactions, not one.
     */
    public static void replaceGeofences(GeofenceDao geofenceDao, ArrayList geofences, ArrayList entries) {
        geofenceDao.getClass();
        // Collects the geofence ids in list order; they become the keep-list of the delete below.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(geofences, 10));
        Iterator<Geofence> iterator = geofences.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().geofenceId);
        }
        RoomDatabase db = geofenceDao.database;
        db.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM Geofences WHERE geofence_id NOT IN(");
        // Adds one ? per id, comma separated, so two ids give NOT IN(?,?).
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        SupportSQLiteStatement statement = db.compileStatement(sb.toString());
        Iterator it = ids.iterator();
        // SQLite parameters are numbered from 1, so the first id binds to index 1.
        int i = 1;
        while (it.hasNext()) {
            String id = (String) it.next();
            // A null id is bound as NULL; under SQL's three-valued logic NOT IN then yields NULL
            // rather than true for rows not otherwise listed, so those rows are not deleted.
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, id);
            }
            i++;
        }
        // The statement was compiled outside the transaction and runs inside it; a throw skips
        // setTransactionSuccessful, so endTransaction rolls the delete back.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.beginTransaction();
        try {
            // Runs after the delete has committed, so a failure here leaves the old rows already
            // removed.
            geofenceDao.upsertAll(geofences);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            geofenceDao.deleteAdapter.insert(entries);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        Geofence geofence = (Geofence) obj;
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.upsertAdapter.handle(geofence);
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
            this.upsertAdapter.handleMultiple(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final ArrayList getUserIdsForGeofence(String geofenceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT fk_user_id FROM GeofenceUserJoin WHERE fk_geofence_id == ?", 1);
        // A null id binds NULL, and fk_geofence_id == NULL is never true, so the result is then an
        // empty list.
        if (geofenceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, geofenceId);
        }
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            ArrayList userIds = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL fk_user_id becomes a null entry rather than being skipped.
                userIds.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return userIds;
        } finally {
            cursor.close();
            // release returns the query object to Room's pool, so it must not be used after this.
            query.release();
        }
    }

    @Override
    public final long insert(Object obj) {
        Geofence geofence = (Geofence) obj;
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // SQLite reports -1 when INSERT OR IGNORE skips a conflicting row.
            long id = this.insertAdapter.insertAndReturnId(geofence);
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
            // One id per input geofence, in list order, each -1 where the row was ignored.
            List ids = this.insertAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
            db.endTransaction();
            return ids;
        } catch (Throwable th) {
            db.endTransaction();
            throw th;
        }
    }
}
