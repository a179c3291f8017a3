package dao;

import androidx.room.RoomDatabase;

import app.dao.EntityInsertAdapter;
import app.model.Usage2;

import app.screentime.GeofenceCache;

import converters.Converters;

import com.calsato.data.local.Database;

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
}
