package app.dao;

import app.convert.Converters;
import app.data.CloseableUtils;
import app.model.Device2;
import app.screentime.UpdateAdapter;

import com.calsato.data.local.Database;

import java.util.ArrayList;

/**
 * Writes Device2 rows. Every write wraps the adapter call between c() and l(), with l() guaranteed
 * on both success and failure. p() runs only when the adapter call returns normally, so a throw
 * skips p() but still reaches l().
 */
public final class GeofenceEventDao extends CloseableUtils {
    public final Converters converters = new Converters(16);
    public final k2.m_2 database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter deleteAdapter;

    public GeofenceEventDao(Database database) {
        super(0);
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 2);
        new UpdateAdapter(database, 4, false);
        this.deleteAdapter = new EntityUpdateAdapter(this, database, 1);
    }

    @Override
    public final void update(Object obj) {
        Device2 device = (Device2) obj;
        k2.m_2 db = this.database;
        db.b();
        db.c();
        try {
            this.deleteAdapter.e(device);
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
            this.deleteAdapter.f(list);
            db.p();
        } finally {
            db.l();
        }
    }

    @Override
    public final void upsert(Object obj) {
        Device2 device = (Device2) obj;
        k2.m_2 db = this.database;
        db.c();
        try {
            super.upsert(device);
            db.p();
        } finally {
            db.l();
        }
    }

    @Override
    public final long insert(Object obj) {
        Device2 device = (Device2) obj;
        k2.m_2 db = this.database;
        db.b();
        db.c();
        try {
            long id = this.insertAdapter.i(device);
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
            // l() is called on both paths here instead of in a finally block; the effect is the
            // same.
            db.l();
            return ids;
        } catch (Throwable th) {
            db.l();
            throw th;
        }
    }
}
