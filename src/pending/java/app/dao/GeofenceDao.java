package app.dao;

import android.database.Cursor;

import app.convert.Converters;
import app.data.CloseableUtils;
import app.model.Geofence2;
import app.screentime.CountQuery;
import app.screentime.DeleteAdapter;
import app.screentime.GeofenceCache;
import app.screentime.UpdateAdapter;

import com.calsato.data.local.Database;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Writes Geofences. Writes use the same c(), p(), l() pattern, with l() in finally.
 */
public final class GeofenceDao extends CloseableUtils {
    public final GeofenceCache entityConverters = new GeofenceCache(15);
    public final Converters converters = new Converters(16);
    public final k2.m_2 database;
    public final GeofenceInsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;
    public final GeofenceInsertAdapter updateAdapter;
    public final EntityUpdateAdapter upsertAdapter;
    public final CountQuery countQuery;

    public GeofenceDao(Database database) {
        super(0);
        this.database = database;
        this.insertAdapter = new GeofenceInsertAdapter(this, database, 0);
        this.deleteAdapter = new DeleteAdapter(database, 12);
        this.updateAdapter = new GeofenceInsertAdapter(this, database, 1);
        new UpdateAdapter(database, 5);
        this.upsertAdapter = new EntityUpdateAdapter(this, database, 2);
        this.countQuery = new CountQuery(database, 22);
    }

    /**
     * Replaces the stored geofences with the given list, then runs deleteAdapter on entries.
     * Example: stored {A,B,C} and new {B,D}: NOT IN (B,D) removes A and C, then the upsert writes
     * B and D. The three steps use separate c()/l() blocks, not one.
     */
    public static void replaceGeofences(GeofenceDao geofenceDao, ArrayList geofences, ArrayList entries) {
        geofenceDao.getClass();
        ArrayList ids = new ArrayList(u9.n_2.M(geofences));
        Iterator<Geofence2> iterator = geofences.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().geofenceId);
        }
        k2.m_2 db = geofenceDao.database;
        db.b();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM Geofences WHERE geofence_id NOT IN(");
        // The placeholder count must equal ids.size(), because the loop below binds exactly one
        // value per id, starting at index 1.
        T7.v0_2.i(ids.size(), sb);
        sb.append(")");
        q2.i_2 statement = db.e(sb.toString());
        Iterator it = ids.iterator();
        int i = 1;
        while (it.hasNext()) {
            String id = (String) it.next();
            // Under SQL rules, a null id in the list makes NOT IN yield NULL for every row that
            // does not match, so no row is deleted.
            if (id == null) {
                statement.z(i);
            } else {
                statement.r(i, id);
            }
            i++;
        }
        db.c();
        try {
            statement.b();
            db.p();
        } finally {
            db.l();
        }
        db.c();
        try {
            geofenceDao.upsertAll(geofences);
            db.p();
        } finally {
            db.l();
        }
        db.b();
        db.c();
        try {
            geofenceDao.deleteAdapter.g(entries);
            db.p();
        } finally {
            db.l();
        }
    }

    @Override
    public final void update(Object obj) {
        Geofence2 geofence = (Geofence2) obj;
        k2.m_2 db = this.database;
        db.b();
        db.c();
        try {
            this.upsertAdapter.e(geofence);
            db.p();
        } finally {
            db.l();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        k2.m_2 db = this.database;
        db.b();
        db.c();
        try {
            this.upsertAdapter.f(list);
            db.p();
        } finally {
            db.l();
        }
    }

    /**
     * A null geofenceId compares with == NULL, which is never true in SQL, so the result is empty.
     * Null fk_user_id values come back as null entries.
     */
    public final ArrayList getUserIdsForGeofence(String geofenceId) {
        k2.o_2 query = k2.o_2.b(1, "SELECT fk_user_id FROM GeofenceUserJoin WHERE fk_geofence_id == ?");
        if (geofenceId == null) {
            query.z(1);
        } else {
            query.r(1, geofenceId);
        }
        k2.m_2 db = this.database;
        db.b();
        Cursor cursor = CloseableUtils.query(db, query, false);
        try {
            ArrayList userIds = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                userIds.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return userIds;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public final long insert(Object obj) {
        Geofence2 geofence = (Geofence2) obj;
        k2.m_2 db = this.database;
        db.b();
        db.c();
        try {
            long id = this.insertAdapter.i(geofence);
            db.p();
            return id;
        } finally {
            db.l();
        }
    }

    @Override
    public final v9.a_2 insertAll(ArrayList list) {
        k2.m_2 db = this.database;
        db.b();
        db.c();
        try {
            v9.a_2 ids = this.insertAdapter.j(list);
            db.p();
            db.l();
            return ids;
        } catch (Throwable th) {
            db.l();
            throw th;
        }
    }
}
